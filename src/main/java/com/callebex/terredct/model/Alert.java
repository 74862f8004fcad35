package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the home alert read from data.alert; tapping it opens the product idProduct.
 */
public class Alert {

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("desc")
    private String desc;

    @SerializedName("id_product")
    private Integer idProduct;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getIdProduct() {
        return idProduct;
    }
}
