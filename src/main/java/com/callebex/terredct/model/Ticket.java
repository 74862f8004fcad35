/*
 * Holds one ticket request read from JSON by Gson: contact details, a from place and a to place,
 * go and back times, a person count and status fields. SerializedName ties each snake_case key to
 * a field, while idTicketOrder and syc have no annotation, so Gson uses their field names as keys.
 * Numeric fields are primitive int, so any missing key reads as 0.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

public class Ticket {

    @SerializedName("delete_time")
    private String deleteTime;

    /**
     * Primitive int, so an absent for_user key gives 0.
     */
    @SerializedName("for_user")
    private int forUser;

    /**
     * The field is named numberPerson, but the JSON key is number_personnes and the accessors are
     * getNumberPersonnes and setNumberPersonnes; renaming any one of these does not change the
     * others.
     */
    @SerializedName("number_personnes")
    private int numberPerson;

    @SerializedName("gender")
    private int gender;

    @SerializedName("edit_time")
    private String editTime;

    @SerializedName("city")
    private int city;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("id_user")
    private int idUser;

    /**
     * Codes 0 to 3 are the ones OrderHelper.getStatu labels; other values map to its error string.
     */
    @SerializedName("statu")
    private int statu;

    @SerializedName("from_place")
    private String fromPlace;

    /**
     * Stored as text with no parsing, and nothing here checks that it comes after go_time.
     */
    @SerializedName("back_time")
    private String backTime;

    @SerializedName("id_product")
    private int idProduct;

    /**
     * An int code rather than a boolean, and it defaults to 0 when the key is missing.
     */
    @SerializedName("deleted")
    private int deleted;

    @SerializedName("phone")
    private String phone;

    @SerializedName("to_place")
    private String toPlace;

    @SerializedName("go_time")
    private String goTime;

    /**
     * Kept as an int, not a boolean; an absent key gives 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("go_only")
    private int goOnly;

    @SerializedName("comment")
    private String comment;

    @SerializedName("state")
    private int state;

    @SerializedName("first_name")
    private String firstName;

    /**
     * add_time is kept as the raw string from JSON, and no date parsing happens in this class.
     */
    @SerializedName("add_time")
    private String addTime;

    @SerializedName("email")
    private String email;

    /**
     * No SerializedName, so Gson maps it to the key idTicketOrder, not to id_ticket_order as
     * toString labels it.
     */
    private String idTicketOrder;

    /**
     * Also unannotated and never initialized, so it is null until setSyc is called or the JSON has
     * a syc key.
     */
    private String syc;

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

    /**
     * Writes numberPerson with no range check, so a count of 0 or a negative count is stored as
     * given.
     */
    public void setNumberPersonnes(int numberPerson){
        this.numberPerson = numberPerson;
    }

    public int getNumberPersonnes(){
        return numberPerson;
    }

    public void setGender(int gender){
        this.gender = gender;
    }

    public int getGender(){
        return gender;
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

    public void setStatu(int statu){
        this.statu = statu;
    }

    public int getStatu(){
        return statu;
    }

    public void setFromPlace(String fromPlace){
        this.fromPlace = fromPlace;
    }

    public String getFromPlace(){
        return fromPlace;
    }

    public void setBackTime(String backTime){
        this.backTime = backTime;
    }

    public String getBackTime(){
        return backTime;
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

    public void setToPlace(String toPlace){
        this.toPlace = toPlace;
    }

    public String getToPlace(){
        return toPlace;
    }

    public void setGoTime(String goTime){
        this.goTime = goTime;
    }

    public String getGoTime(){
        return goTime;
    }

    public void setGoOnly(int goOnly){
        this.goOnly = goOnly;
    }

    public int getGoOnly(){
        return goOnly;
    }

    /**
     * Stores the id as given; it is a String, unlike the int idProduct and idUser.
     */
    public void setIdTicketOrder(String idTicketOrder){
        this.idTicketOrder = idTicketOrder;
    }

    public String getIdTicketOrder(){
        return idTicketOrder;
    }

    /**
     * Accepts null or text of any length and stores it unchanged.
     */
    public void setComment(String comment){
        this.comment = comment;
    }

    public String getComment(){
        return comment;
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

    public String getSyc() {
        return syc;
    }

    public void setSyc(String syc) {
        this.syc = syc;
    }

    @Override
    public String toString(){
        // Lists every field except syc, each value in single quotes, so 2 persons print as
        // ,number_personnes = '2' and an unset comment prints as ,comment = 'null'.
        return
                "Ticket{" +
                        "delete_time = '" + deleteTime + '\'' +
                        ",for_user = '" + forUser + '\'' +
                        ",number_personnes = '" + numberPerson + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",edit_time = '" + editTime + '\'' +
                        ",city = '" + city + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",id_user = '" + idUser + '\'' +
                        ",statu = '" + statu + '\'' +
                        ",from_place = '" + fromPlace + '\'' +
                        ",back_time = '" + backTime + '\'' +
                        ",id_product = '" + idProduct + '\'' +
                        ",deleted = '" + deleted + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",to_place = '" + toPlace + '\'' +
                        ",go_time = '" + goTime + '\'' +
                        ",go_only = '" + goOnly + '\'' +
                        ",id_ticket_order = '" + idTicketOrder + '\'' +
                        ",comment = '" + comment + '\'' +
                        ",state = '" + state + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",add_time = '" + addTime + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
