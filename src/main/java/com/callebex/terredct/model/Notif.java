/*
 * Gson maps each JSON key to the field named in its SerializedName whenever a notification is
 * turned to or from JSON. The setters let a notification be built or changed in code before it is
 * written.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

/**
 * A received notification, stored as JSON by NotifData. view is "product" or "web"; id is the
 * product id for "product", and idNotif is the row id.
 */
public class Notif {

    /**
     * Both ids are boxed Integers, so a missing key leaves null rather than 0, and callers must
     * check before unboxing.
     */
    @SerializedName("id_notif")
    private Integer idNotif;

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("view")
    private String view;

    public Integer getIdNotif() {
        return idNotif;
    }

    public void setIdNotif(Integer idNotif) {
        this.idNotif = idNotif;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }
}
