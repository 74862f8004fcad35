package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a visa from assets data/visa_data.json; img is a flag file name under
 * media/flags/.
 */
public class Visa {

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("img")
    private String img;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }
}
