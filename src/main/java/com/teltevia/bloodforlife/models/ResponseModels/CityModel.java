package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the cityList reply: a status and every city.
 */
public class CityModel {

    /**
     * 1 means done. Boxed, so a missing status is null and a switch on it throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("city_list")
    @Expose
    private List<CityList> cityList = null;

    public Integer getStatus() {
        return status;
    }

    public List<CityList> getCityList() {
        return cityList;
    }

}
