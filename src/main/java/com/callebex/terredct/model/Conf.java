/*
 * Holds agency and app settings read from JSON by Gson, whose SerializedName annotations map each
 * snake_case key, such as agency_facebook_link, onto a camelCase field. All nine fields are plain
 * bean properties with one getter and one setter each and no checks.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.SerializedName;

public class Conf {

    @SerializedName("agency_about")
    private String agencyAbout;

    @SerializedName("agency_facebook_link")
    private String agencyFacebookLink;

    @SerializedName("agency_name")
    private String agencyName;

    @SerializedName("agency_watchword")
    private String agencyWatchword;

    @SerializedName("agency_website")
    private String agencyWebsite;

    @SerializedName("app_link")
    private String appLink;

    /**
     * Boxed Long rather than long, so an absent or null app_version key leaves null, and unboxing
     * it into a long would throw NullPointerException.
     */
    @SerializedName("app_version")
    private Long appVersion;

    /**
     * Also boxed, so callers that use the refresh time in arithmetic must check for null first.
     */
    @SerializedName("database_refresh_time")
    private Long databaseRefreshTime;

    /**
     * Null when database_version is absent; compare with equals or unbox after a null check, since
     * == on two Long objects compares references outside the small cached range.
     */
    @SerializedName("database_version")
    private Long databaseVersion;

    public String getAgencyAbout(){
        return agencyAbout;
    }

    public void setAgencyAbout(String agencyAbout){
        this.agencyAbout = agencyAbout;
    }

    public String getAgencyFacebookLink(){
        return agencyFacebookLink;
    }

    public void setAgencyFacebookLink(String agencyFacebookLink){
        this.agencyFacebookLink = agencyFacebookLink;
    }

    public String getAgencyName(){
        return agencyName;
    }

    public void setAgencyName(String agencyName){
        this.agencyName = agencyName;
    }

    public String getAgencyWatchword(){
        return agencyWatchword;
    }

    public void setAgencyWatchword(String agencyWatchword){
        this.agencyWatchword = agencyWatchword;
    }

    public String getAgencyWebsite(){
        return agencyWebsite;
    }

    public void setAgencyWebsite(String agencyWebsite){
        this.agencyWebsite = agencyWebsite;
    }

    public String getAppLink(){
        return appLink;
    }

    public void setAppLink(String appLink){
        this.appLink = appLink;
    }

    public Long getAppVersion(){
        return appVersion;
    }

    public void setAppVersion(Long appVersion){
        this.appVersion = appVersion;
    }

    public Long getDatabaseRefreshTime(){
        return databaseRefreshTime;
    }

    public void setDatabaseRefreshTime(Long databaseRefreshTime){
        this.databaseRefreshTime = databaseRefreshTime;
    }

    public Long getDatabaseVersion(){
        return databaseVersion;
    }

    public void setDatabaseVersion(Long databaseVersion){
        this.databaseVersion = databaseVersion;
    }
}
