package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the session the server returns under data.session; kept in preferences as JSON.
 * build is primitive, so a missing key reads as 0.
 */
public class Session {

    @SerializedName("token")
    private String token;

    @SerializedName("build")
    private int build;

    private String syc;

    public String getToken() {
        return token;
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public void setSyc(String syc) {
        this.syc = syc;
    }
}
