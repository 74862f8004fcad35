/*
 * Describes a catalog product parsed from JSON by Gson, with SerializedName mapping keys such as
 * desc onto description. statu and syc carry only Expose, so they keep their own names as keys.
 * Values are stored as given, with no validation in any setter.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {


    @SerializedName("add_time")
    private String addTime;

    @SerializedName("category")
    private Integer category;

    @SerializedName("desc")
    private String description;

    @SerializedName("edit_time")
    private String editTime;

    /**
     * The price is kept as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("id_product")
    private Integer idProduct;

    @SerializedName("photo")
    private String photo;

    @SerializedName("name")
    private String name;

    /**
     * Expose only, so the JSON key is statu; it is boxed, so it may be null.
     */
    @Expose
    private Long statu;

    /**
     * Gson builds Product through its implicit no-arg constructor, so this initializer runs and
     * syc stays "0" unless the JSON supplies a syc value.
     */
    @Expose
    private String syc="0";

    @SerializedName("deleted")
    private Integer deleted;

    @SerializedName("administrative_file")
    private String administrativeFile;

    /**
     * Boxed Integer, null when featured is absent, so test it before unboxing.
     */
    @SerializedName("featured")
    private Integer featured;

    public void setAdministrativeFile(String administrativeFile){
        this.administrativeFile = administrativeFile;
    }

    public Integer getFeatured() {
        return featured;
    }

    public void setFeatured(Integer featured) {
        this.featured = featured;
    }

    public String getAdministrativeFile(){
        return administrativeFile;
    }

    public void setIdProduct(Integer idProduct){
        this.idProduct = idProduct;
    }

    public Integer getIdProduct(){
        return idProduct;
    }

    public void setEditTime(String editTime){
        this.editTime = editTime;
    }

    public String getEditTime(){
        return editTime;
    }

    public void setPrice(String price){
        this.price = price;
    }

    public String getPrice(){
        return price;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public void setAddTime(String addTime){
        this.addTime = addTime;
    }

    public String getAddTime(){
        return addTime;
    }

    public Long getStatu() {
        return statu;
    }

    public void setStatu(Long statu) {
        this.statu = statu;
    }

    public String getSyc() {
        return syc;
    }

    public void setSyc(String syc) {
        this.syc = syc;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * May return null when category is missing from the JSON.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String toString(){
        // Output begins with Response{ and lists seven fields; statu, syc, photo, deleted,
        // administrativeFile and featured are left out. Each value is quoted, so a null name
        // prints as name = 'null'.
        return
                "Response{"+
                        "id_product = '" + idProduct + '\'' +
                        ",edit_time = '" + editTime + '\'' +
                        ",price = '" + price + '\'' +
                        ",name = '" + name + '\'' +
                        ",description = '" + description + '\'' +
                        ",category = '" + category + '\'' +
                        ",add_time = '" + addTime + '\'' +
                        "}";
    }
}
