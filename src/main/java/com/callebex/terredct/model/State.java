package com.callebex.terredct.model;

/**
 * A state (wilaya) row of wilaya.csv and the Dz_Wil table; every field is kept as text.
 */
public class State {

    private String id;
    private String code;
    private String nom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }
}
