/*
 * Wraps a nested Result holding an integer count and a day string.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.network.http.BaseResponse;

public class ModifyCountResp extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Static nested class, so a Result can exist without an enclosing ModifyCountResp.
     */
    public static class Result {

        private int count;
        private String day;

        public int getCount() {
            return count;
        }

        public String getDay() {
            return day;
        }
    }
}
