/*
 * Small JSON helpers: build an org.json object from a map, read a text asset into one string, and
 * reindent a JSON string through Gson. The three methods are independent and share no state.
 */
package com.drabenix.ihunter.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject mapToJson(Map<String,Object> objectMap){
        if (objectMap==null){
            return new JSONObject();
        }
        // A null map gives an empty object, and entries with null values are dropped, so {a=1,
        // b=null} becomes {"a":1}.
        Map<String,Object> resultMap=new HashMap<>();
        for (String key : objectMap.keySet()) {
            Object value=objectMap.get(key);
            if (value!=null){
                resultMap.put(key,value);
            }
        }
        return new JSONObject(resultMap);
    }

    public static String readAssetText(Context context, String name) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager am = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(am.open(name)));
            String line;
            // readLine strips line breaks and the lines are joined with nothing between them, so a
            // three-line asset "{", "\"a\":1", "}" comes back as {"a":1}.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    public static String prettyPrintJson(String jsonString) {
        // Parsing throws on malformed input; the parsed tree is then written back with Gson's
        // indented output.
        return new GsonBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(JsonParser.parseString(jsonString));
    }

}
