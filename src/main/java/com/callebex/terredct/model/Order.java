/*
 * Represents one product order as read from JSON by Gson, with SerializedName tying each
 * snake_case key to a field. Besides the JSON fields it carries syc and a nested Product, which
 * have no annotation and so use their field names as keys. Numeric fields are primitive int, so a
 * key missing from the JSON reads as 0 rather than null.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("add_time")
    private String addTime;

    /**
     * Primitive int: an absent city key leaves 0, which callers cannot tell apart from a real
     * value of 0.
     */
    @SerializedName("city")
    private int city;

    @SerializedName("delete_time")
    private String deleteTime;

    /**
     * Also an int, so it defaults to 0 when the deleted key is missing.
     */
    @SerializedName("deleted")
    private int deleted;

    @SerializedName("edit_time")
    private String editTime;

    @SerializedName("email")
    private String email;

    @SerializedName("id_product")
    private int idProduct;

    @SerializedName("for_user")
    private int forUser;

    @SerializedName("phone")
    private String phone;

    @SerializedName("state")
    private int state;

    @SerializedName("gender")
    private int gender;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("id_user")
    private int idUser;

    /**
     * Codes 0 to 3 are the ones OrderHelper.getStatu turns into labels; any other value shows its
     * error string.
     */
    @SerializedName("statu")
    private int statu;

    /**
     * Kept as a String, unlike the int idProduct, so it must be parsed before any numeric use.
     */
    @SerializedName("id_product_order")
    private String idProductOrder;

    @SerializedName("first_name")
    private String firstName;

    private String syc;
    /**
     * Filled by Gson from a nested product object when one is present, otherwise null until
     * setProduct is called.
     */
    private Product product;

    public void setIdProductOrder(String idProductOrder){
        this.idProductOrder = idProductOrder;
    }

    public String getIdProductOrder(){
        return idProductOrder;
    }

    public void setDeleteTime(String deleteTime){
        this.deleteTime = deleteTime;
    }

    public String getDeleteTime(){
        return deleteTime;
    }

    public void setForUser(int forUser){
        this.forUser = forUser;
    }

    public int getForUser(){
        return forUser;
    }


    public void setEditTime(String editTime){
        this.editTime = editTime;
    }

    public String getEditTime(){
        return editTime;
    }

    public void setCity(int city){
        this.city = city;
    }

    public int getCity(){
        return city;
    }

    public void setGender(int gender){
        this.gender = gender;
    }

    public int getGender(){
        return gender;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public String getLastName(){
        return lastName;
    }

    public void setIdUser(int idUser){
        this.idUser = idUser;
    }

    public int getIdUser(){
        return idUser;
    }

    public void setIdProduct(int idProduct){
        this.idProduct = idProduct;
    }

    public int getIdProduct(){
        return idProduct;
    }

    public void setDeleted(int deleted){
        this.deleted = deleted;
    }

    public int getDeleted(){
        return deleted;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public String getPhone(){
        return phone;
    }

    public void setState(int state){
        this.state = state;
    }

    public int getState(){
        return state;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public String getFirstName(){
        return firstName;
    }

    public void setAddTime(String addTime){
        this.addTime = addTime;
    }

    public String getAddTime(){
        return addTime;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    /**
     * Returns null unless setSyc was called or the JSON carried a syc key, since the field has no
     * initializer.
     */
    public String getSyc() {
        return syc;
    }

    public void setSyc(String syc) {
        this.syc = syc;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Stores the reference as given, so the same Product object can be shared by several orders.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    @Override
    public String toString(){
        // Wraps every value in single quotes, ints included, so city 5 appears as ,city = '5' and
        // a null phone as ,phone = 'null'. The fields statu, syc and product are left out.
        return
                "Order{"+
                        "id_product_order = '" + idProductOrder + '\'' +
                        ",delete_time = '" + deleteTime + '\'' +
                        ",for_user = '" + forUser + '\'' +
                        ",edit_time = '" + editTime + '\'' +
                        ",city = '" + city + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",id_user = '" + idUser + '\'' +
                        ",id_product = '" + idProduct + '\'' +
                        ",deleted = '" + deleted + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",state = '" + state + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",add_time = '" + addTime + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
