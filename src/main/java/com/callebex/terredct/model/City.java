/*
 * Mutable holder for one city row: callers fill it field by field through the setters and read
 * name, postal code, state code and coordinates back through the getters.
 */
package com.callebex.terredct.model;

/**
 * A city (commune) row of cities.csv and the Dz_Com table; every field is kept as text.
 */
public class City {

    private String id;
    private String name;
    private String postalCode;
    private String stateCode;
    /**
     * Latitude and longitude stay strings, so a caller that needs numbers must parse them and
     * handle text that is not numeric.
     */
    private String lat;
    private String lon;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
