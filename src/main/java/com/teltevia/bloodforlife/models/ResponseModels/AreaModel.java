package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the areaList reply: a status and the areas of the asked city.
 */
public class AreaModel extends ResponseModel {

    @SerializedName("area_list")
    @Expose
    private List<AreaList> areaList = null;

    public List<AreaList> getAreaList() {
        return areaList;
    }

}
