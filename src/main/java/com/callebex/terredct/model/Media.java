/*
 * Describes one media item parsed from JSON by Gson. Most fields map a JSON key through
 * SerializedName, while syc and local have none. Each field has a plain getter and setter with no
 * validation.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

public class Media {

    @SerializedName("add_time")
    private String addTime;

    @SerializedName("category")
    private String category;

    @SerializedName("contenant")
    private String contenant;

    /**
     * The field name is capitalized, but the JSON key stays path because SerializedName overrides
     * it.
     */
    @SerializedName("path")
    private String Path;

    /**
     * Boxed Integer, so a missing id key leaves null rather than 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("t")
    private String t;

    @SerializedName("type")
    private String type;

    @SerializedName("t_id")
    private String TId;

    /**
     * No SerializedName, so Gson reads and writes it under its own field name, syc, and the same
     * holds for local.
     */
    private String syc;

    private String local;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTId() {
        return TId;
    }

    /**
     * The parameter differs from the field only by case, so the bare assignment targets the field
     * without needing this.
     */
    public void setTId(String tId) {
        TId = tId;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContenant() {
        return contenant;
    }

    public void setContenant(String contenant) {
        this.contenant = contenant;
    }

    public String getSyc() {
        return syc;
    }

    public void setSyc(String syc) {
        this.syc = syc;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
