package com.drabenix.ihunter.network.http;

/**
 * Common part of every response: code 0 means success, and message is the text shown to the user
 * otherwise.
 */
public class BaseResponse {

    private int code;
    private String message;

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
