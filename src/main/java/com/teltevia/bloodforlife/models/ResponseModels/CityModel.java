package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the cityList reply: a status and every city.
 */
public class CityModel extends ResponseModel {

    @SerializedName("city_list")
    @Expose
    private List<CityList> cityList = null;

    public List<CityList> getCityList() {
        return cityList;
    }

}
