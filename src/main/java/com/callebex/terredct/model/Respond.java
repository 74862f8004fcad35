package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper of every server reply: result tells success, code and message say why not. The payload
 * stays under the reply's "data" key and is read from the raw JsonObject by the callers.
 */
public class Respond {

    @SerializedName("result")
    private boolean result;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public boolean isResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
