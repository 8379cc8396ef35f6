/*
 * Gson model of one city, mapping city_code and city_title to Strings and zasa_member to a raw
 * List<Object> that Gson fills with generic maps and values; the accessors only read and write the
 * fields.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityList {

    @SerializedName("city_code")
    @Expose
    private String cityCode;
    @SerializedName("city_title")
    @Expose
    private String cityTitle;
    @SerializedName("zasa_member")
    @Expose
    private List<Object> zasaMember = null;

    /**
     * 
     * @return
     *     The cityCode
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * 
     * @param cityCode
     *     The city_code
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 
     * @return
     *     The cityTitle
     */
    public String getCityTitle() {
        return cityTitle;
    }

    /**
     * 
     * @param cityTitle
     *     The city_title
     */
    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    /**
     * 
     * @return
     *     The zasaMember
     */
    public List<Object> getZasaMember() {
        // Returns the stored list itself, so changes made through it show up in this object.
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
