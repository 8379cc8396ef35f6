package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the areaList reply: a status and the areas of the asked city.
 */
public class AreaModel {

    /**
     * 1 means done. Boxed, so a missing status is null and a switch on it throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("area_list")
    @Expose
    private List<AreaList> areaList = null;

    public Integer getStatus() {
        return status;
    }

    public List<AreaList> getAreaList() {
        return areaList;
    }

}
