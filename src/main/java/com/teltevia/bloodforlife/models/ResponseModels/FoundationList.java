/*
 * Holds one foundation record as Gson reads it from JSON. Each private field is bound to one JSON
 * key through @SerializedName, and each getter and setter pair only reads or replaces that field,
 * with no checks or conversion. Codes, contact details and coordinates all stay as strings, so any
 * parsing is left to the caller. Two members are typed loosely as Object and List<Object>, so
 * their content is whatever shape Gson builds from the JSON.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoundationList {

    /**
     * Key matching is exact and case sensitive, so foundation_Code here and area_code below must
     * be spelled exactly as the JSON sends them. A key that differs only in case leaves the field
     * null.
     */
    @SerializedName("foundation_Code")
    @Expose
    private String foundationCode;
    @SerializedName("foundation_Name")
    @Expose
    private String foundationName;
    @SerializedName("foundation_HeadName")
    @Expose
    private String foundationHeadName;
    @SerializedName("foundation_Address")
    @Expose
    private String foundationAddress;
    @SerializedName("area_code")
    @Expose
    private String areaCode;
    @SerializedName("foundation_Contact")
    @Expose
    private String foundationContact;
    @SerializedName("foundation_Email")
    @Expose
    private String foundationEmail;
    /**
     * Latitude and longitude arrive as text. A caller that needs numbers must parse each one, for
     * example with Double.parseDouble, and must handle null when the key is absent.
     */
    @SerializedName("foundation_lat")
    @Expose
    private String foundationLat;
    @SerializedName("foundation_long")
    @Expose
    private String foundationLong;
    /**
     * Gson fills an Object field from the JSON shape: an object becomes a map, a number becomes a
     * Double, and a JSON null stays null.
     */
    @SerializedName("zasa_area")
    @Expose
    private Object zasaArea;
    /**
     * The explicit null means a missing zasa_member key leaves no list at all, so callers test for
     * null before iterating.
     */
    @SerializedName("zasa_member")
    @Expose
    private List<Object> zasaMember = null;

    public String getFoundationCode() {
        return foundationCode;
    }

    public void setFoundationCode(String foundationCode) {
        this.foundationCode = foundationCode;
    }

    public String getFoundationName() {
        return foundationName;
    }

    public void setFoundationName(String foundationName) {
        this.foundationName = foundationName;
    }

    public String getFoundationHeadName() {
        return foundationHeadName;
    }

    public void setFoundationHeadName(String foundationHeadName) {
        this.foundationHeadName = foundationHeadName;
    }

    public String getFoundationAddress() {
        return foundationAddress;
    }

    public void setFoundationAddress(String foundationAddress) {
        this.foundationAddress = foundationAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getFoundationContact() {
        return foundationContact;
    }

    public void setFoundationContact(String foundationContact) {
        this.foundationContact = foundationContact;
    }

    public String getFoundationEmail() {
        return foundationEmail;
    }

    public void setFoundationEmail(String foundationEmail) {
        this.foundationEmail = foundationEmail;
    }

    public String getFoundationLat() {
        return foundationLat;
    }

    public void setFoundationLat(String foundationLat) {
        this.foundationLat = foundationLat;
    }

    public String getFoundationLong() {
        return foundationLong;
    }

    public void setFoundationLong(String foundationLong) {
        this.foundationLong = foundationLong;
    }

    public Object getZasaArea() {
        return zasaArea;
    }

    public void setZasaArea(Object zasaArea) {
        this.zasaArea = zasaArea;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object.
     */
    public List<Object> getZasaMember() {
        return zasaMember;
    }

    public void setZasaMember(List<Object> zasaMember) {
        this.zasaMember = zasaMember;
    }

}
