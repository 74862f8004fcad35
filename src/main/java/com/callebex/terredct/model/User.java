/*
 * Holds one user's profile as fields mapped to snake_case JSON keys through Gson's
 * @SerializedName, so the same object can be read from and written to server JSON. Gson fills it
 * through the implicit no-argument constructor. That constructor runs the field initializers, so
 * city, state and gender stay -1 and logged stays false whenever their keys are absent. Beyond
 * getters and setters, the only logic is the admin test on userIs and a debug string.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("edit_time")
    private String editTime;

    /**
     * A JSON null here replaces the -1 with null because the field is a boxed Integer, and the
     * same holds for state. The primitive gender keeps its -1 on a JSON null, because Gson does
     * not write null into primitive fields.
     */
    @SerializedName("city")
    private Integer city = -1;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("photo")
    private String photo;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("google")
    private String google;

    /**
     * Boxed, so it stays null until the server sends an id or setIdUser is called.
     */
    @SerializedName("id_user")
    private Integer idUser;

    @SerializedName("state")
    private Integer state = -1;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("add_time")
    private String addTime;

    @SerializedName("user_is")
    private String userIs;



    @SerializedName("email")
    private String email;

    /**
     * Gender, state and city start at -1 (not chosen), which SignUpAct's checks rely on.
     */
    @SerializedName("gender")
    private int gender = -1;

    private Boolean logged = false;

    @SerializedName("password")
    private String password;


    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public Integer getCity() {
        return city;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public String getGoogle() {
        return google;
    }

    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    public Integer getIdUser() {
        return idUser;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        // The string lists twelve fields and leaves out gender, password, logged and userIs, so
        // logging a User never shows those four.
        return
                "Responseiz{" +
                        "edit_time = '" + editTime + '\'' +
                        ",city = '" + city + '\'' +
                        ",facebook = '" + facebook + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",photo = '" + photo + '\'' +
                        ",phone_number = '" + phoneNumber + '\'' +
                        ",google = '" + google + '\'' +
                        ",id_user = '" + idUser + '\'' +
                        ",state = '" + state + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",add_time = '" + addTime + '\'' +
                        ",email = '" + email +
                        "'" +
                        "}";
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the boxed value, so after setLogged(null) any caller that unboxes the result gets a
     * NullPointerException.
     */
    public Boolean isLogged() {
        return logged;
    }

    public void setLogged(Boolean logged) {
        this.logged = logged;
    }

    public String getUserIs() {
        return userIs;
    }

    /**
     * True only when userIs equals "admin" exactly. A null userIs gives false without calling
     * equals on null, and "Admin" also gives false because equals is case-sensitive.
     */
    public Boolean getUserIsAdmin() {
        return userIs != null && userIs.equals("admin");
    }

    public void setUserIs(String userIs) {
        this.userIs = userIs;
    }
}
