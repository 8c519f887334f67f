/*
 * Holds the UTF-8 JSON media type that RequestParams uses for its bodies.
 */
package com.drabenix.ihunter.network.http;

import okhttp3.MediaType;

public class HttpConstants {
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.get("application/json;charset=utf-8");
}
