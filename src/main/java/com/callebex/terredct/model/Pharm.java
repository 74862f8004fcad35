/*
 * Models a pharmacy record exchanged with Gson, holding contact data, coordinates, opening hours
 * and counters behind plain getters and setters. Fields use either Expose or SerializedName, and
 * which ones Gson handles depends on how the Gson instance is built. With
 * excludeFieldsWithoutExposeAnnotation, only Expose fields are read and written, while a default
 * Gson ignores Expose and maps every field. cityStr carries neither annotation.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pharm {

    /**
     * Expose alone keeps the JSON key statut, the field's own name.
     */
    @Expose
    private Integer statut;
    @Expose
    private Integer cnas;
    @SerializedName( "edit_time" )
    private String editTime;
    @Expose
    private Long like;
    @Expose
    private Long activation;
    /**
     * Typed Object, so Gson fills it with whatever shape the JSON has: a string becomes a String,
     * a number a Double, an object a map and an array a list.
     */
    @SerializedName( "opening_night" )
    private Object openingNight;
    @SerializedName( "add_time" )
    private String addTime;
    /**
     * SerializedName without Expose, so an expose-only Gson skips this field on both read and
     * write and it stays null.
     */
    @SerializedName( "on_duty" )
    private Long onDuty;
    @Expose
    private Integer share;
    @Expose
    private String photo;
    @Expose
    private String phone;
    @SerializedName( "closing_day" )
    private String closingDay;
    @SerializedName( "opening_day" )
    private String openingDay;
    @SerializedName( "id_pharmacy" )
    private Integer idPharmacy;
    /**
     * Double wrapper, so a missing coordinate is null rather than 0.0; check both latitude and
     * longitude before building a position.
     */
    @Expose
    private Double longitude;
    @SerializedName( "order_number" )
    private Long orderNumber;
    @Expose
    private Integer view;
    @Expose
    private String location;
    @Expose
    private String name;
    @Expose
    private Integer casnos;
    /**
     * The only field carrying both annotations, so it is mapped under either Gson setup.
     */
    @Expose
    @SerializedName( "email" )
    private String email;
    @Expose
    private Integer military;
    /**
     * end_date arrives as text; nothing here parses it or checks it against begin_date.
     */
    @SerializedName( "end_date" )
    private String endDate;
    @SerializedName( "add_number" )
    private Long addNumber;
    /**
     * No annotation: a default Gson maps it under the key cityStr, while an expose-only Gson never
     * touches it, leaving it to setCityStr.
     */
    private String cityStr;
    @Expose
    private Double latitude;
    @Expose
    private Long password;
    @Expose
    private Integer state;
    @SerializedName( "begin_date" )
    private String beginDate;
    /**
     * City as a number; cityStr is a separate field, and this class keeps no link between the two.
     */
    @Expose
    private Integer city;
    /**
     * Typed Object like openingNight, so callers must check the runtime type before casting.
     */
    @SerializedName( "closing_night" )
    private Object closingNight;


    /**
     * Returns null unless setCityStr was called or a default Gson found a cityStr key.
     */
    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }
    public Long getActivation() {
        return activation;
    }

    public void setActivation(Long activation) {
        this.activation = activation;
    }

    public Long getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(Long addNumber) {
        this.addNumber = addNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public Integer getCasnos() {
        return casnos;
    }

    public void setCasnos(Integer casnos) {
        this.casnos = casnos;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public String getClosingDay() {
        return closingDay;
    }

    public void setClosingDay(String closingDay) {
        this.closingDay = closingDay;
    }

    /**
     * Callers get an Object and must check its runtime type, for example with instanceof String,
     * before casting.
     */
    public Object getClosingNight() {
        return closingNight;
    }

    public void setClosingNight(Object closingNight) {
        this.closingNight = closingNight;
    }

    public Integer getCnas() {
        return cnas;
    }

    public void setCnas(Integer cnas) {
        this.cnas = cnas;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getIdPharmacy() {
        return idPharmacy;
    }

    public void setIdPharmacy(Integer idPharmacy) {
        this.idPharmacy = idPharmacy;
    }

    /**
     * May return null, and unboxing into a double without a check throws NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Long getLike() {
        return like;
    }

    public void setLike(Long like) {
        this.like = like;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getMilitary() {
        return military;
    }

    public void setMilitary(Integer military) {
        this.military = military;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxed Long from on_duty, null when the key is absent.
     */
    public Long getOnDuty() {
        return onDuty;
    }

    public void setOnDuty(Long onDuty) {
        this.onDuty = onDuty;
    }

    public String getOpeningDay() {
        return openingDay;
    }

    public void setOpeningDay(String openingDay) {
        this.openingDay = openingDay;
    }

    public Object getOpeningNight() {
        return openingNight;
    }

    public void setOpeningNight(Object openingNight) {
        this.openingNight = openingNight;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Long getPassword() {
        return password;
    }

    public void setPassword(Long password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getStatut() {
        return statut;
    }

    public void setStatut(Integer statut) {
        this.statut = statut;
    }

    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }
}
