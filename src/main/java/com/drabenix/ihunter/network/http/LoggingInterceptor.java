/*
 * Logs each HTTP exchange to logcat under the OKHttpInterceptor tag. Before the call it copies the
 * request body into a buffer and logs method, URL, headers and the pretty-printed body. After
 * proceed it buffers the whole response body and logs code, message, URL and body. Any "token"
 * string value is replaced by *** before logging, and log text longer than 4000 characters is
 * written in slices.
 */
package com.drabenix.ihunter.network.http;

import android.util.Log;

import com.drabenix.ihunter.util.JsonUtil;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // 定义 <Charset>
        Charset UTF8 = StandardCharsets.UTF_8;
        Request request = chain.request();

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            okio.Buffer buffer = new okio.Buffer();
            // Writing into a separate Buffer leaves the request as it is, so chain.proceed still
            // sends the full body.
            requestBody.writeTo(buffer);

            MediaType contentType = requestBody.contentType();
            // The charset comes from the Content-Type header, falling back to UTF-8 when the type
            // is missing or names none.
            Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
            String s = buffer.readString(charset);
            String bodyString = maskToken(JsonUtil.prettyPrintJson(s));
            Log.d("OKHttpInterceptor",

                    String.format("\n发送请求\n请求method：%s\n请求url：%s\n请求headers: %s\n请求body：%s",
                            request.method(),
                            request.url(),
                            request.headers(),
                            bodyString));
        }

        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            okio.BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes makes the source read the whole body into its buffer
            // before anything is logged.
            source.request(Long.MAX_VALUE);
            okio.Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            Charset charset = UTF8;
            if (null != contentType) {
                try {
                    // An unsupported charset name keeps the UTF-8 default instead of failing the
                    // call.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the source's buffer untouched, so the converter that
            // reads the response later still gets every byte.
            String bodyString = maskToken(JsonUtil.prettyPrintJson(buffer.clone().readString(charset)));

            String msgContent = String.format("\n收到响应\n响应code：%s\n响应message：%s\n请求url：%s\n响应body：%s",

                    response.code(),
                    response.message(),
                    response.request().url(),
                    bodyString);
            // Logcat cuts long entries short, so the text is split. For example, 9000 characters
            // log as 0–4000, 4000–8000 and 8000–9000; the last slice is taken whole because 8000 +
            // 4000 >= 9000.
            if (msgContent.length() > 4000) {
                int index = 0;
                int maxLength = 4000;
                String sub;
                while (index < msgContent.length()) {
                    if (index + maxLength >= msgContent.length()) {
                        sub = msgContent.substring(index);
                        Log.d("OKHttpInterceptor",sub);
                    } else {
                        sub = msgContent.substring(index, index + maxLength);
                        Log.d("OKHttpInterceptor",sub);
                    }
                    index += maxLength;
                }
            } else {
                Log.d("OKHttpInterceptor",msgContent);
            }
        }
        return response;
    }

    // 日志中隐藏 token 的值
    private static String maskToken(String text) {
        if (text == null) {
            return null;
        }
        // Group 1 keeps the key, colon and opening quote, and group 2 keeps the closing quote, so
        // "token" : "abc" becomes "token" : "***".
        return text.replaceAll("(\"token\"\\s*:\\s*\")[^\"]*(\")", "$1***$2");
    }
}
