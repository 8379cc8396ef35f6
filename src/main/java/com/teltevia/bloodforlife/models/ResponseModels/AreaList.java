/*
 * Holds one area record as Gson reads it from JSON: each field's @SerializedName gives its JSON
 * key, and @Expose keeps it when Gson is built to skip unexposed fields. The three zasa_ lists are
 * typed List<Object>, so Gson fills them with its generic types, maps for JSON objects and Double
 * for numbers, rather than model classes. The getters and setters only read and write the fields.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaList {

    @SerializedName("area_code")
    @Expose
    private String areaCode;
    @SerializedName("area_title")
    @Expose
    private String areaTitle;
    @SerializedName("zasa_bloodbank")
    @Expose
    private List<Object> zasaBloodbank = null;
    @SerializedName("zasa_foundation")
    @Expose
    private List<Object> zasaFoundation = null;
    @SerializedName("zasa_member")
    @Expose
    private List<Object> zasaMember = null;

    /**
     * 
     * @return
     *     The areaCode
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * 
     * @param areaCode
     *     The area_code
     */
    public void setAreaCode(String areaCode) {
        // Setters store the reference as given; a list passed in is kept as that same object.
        this.areaCode = areaCode;
    }

    /**
     * 
     * @return
     *     The areaTitle
     */
    public String getAreaTitle() {
        return areaTitle;
    }

    /**
     * 
     * @param areaTitle
     *     The area_title
     */
    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    /**
     * 
     * @return
     *     The zasaBloodbank
     */
    public List<Object> getZasaBloodbank() {
        return zasaBloodbank;
    }

    /**
     * 
     * @param zasaBloodbank
     *     The zasa_bloodbank
     */
    public void setZasaBloodbank(List<Object> zasaBloodbank) {
        this.zasaBloodbank = zasaBloodbank;
    }

    /**
     * 
     * @return
     *     The zasaFoundation
     */
    public List<Object> getZasaFoundation() {
        return zasaFoundation;
    }

    /**
     * 
     * @param zasaFoundation
     *     The zasa_foundation
     */
    public void setZasaFoundation(List<Object> zasaFoundation) {
        this.zasaFoundation = zasaFoundation;
    }

    /**
     * 
     * @return
     *     The zasaMember
     */
    public List<Object> getZasaMember() {
        return zasaMember;
    }

    /**
     * 
     * @param zasaMember
     *     The zasa_member
     */
    public void setZasaMember(List<Object> zasaMember) {
        this.zasaMember = zasaMember;
    }

}
