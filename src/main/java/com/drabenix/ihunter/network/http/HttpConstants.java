package com.drabenix.ihunter.network.http;

import d.z;

public class HttpConstants {
    /**
     * Media type for every JSON body built in RequestParams.
     */
    public static final z JSON_MEDIA_TYPE =
            z.g("application/json;charset=utf-8");
}
