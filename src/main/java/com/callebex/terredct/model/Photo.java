/*
 * Holds one photo record with its link and the id of its prescription, read by Gson. statut and
 * link use Expose, while idPrescription and idPhoto use only SerializedName, so an expose-only
 * Gson skips the two ids and leaves them null.
 */
package com.callebex.terredct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {

    @Expose
    private Long statut;

    @SerializedName( "id_prescription" )
    private Long idPrescription;

    @SerializedName( "id_photo" )
    private Long idPhoto;
    @Expose
    private String link;

    public Long getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(Long idPhoto) {
        this.idPhoto = idPhoto;
    }

    public Long getIdPrescription() {
        return idPrescription;
    }

    public void setIdPrescription(Long idPrescription) {
        this.idPrescription = idPrescription;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Long getStatut() {
        return statut;
    }

    public void setStatut(Long statut) {
        this.statut = statut;
    }
}
