package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the bloodGroupList reply: a status and the eight blood groups.
 */
public class BloodGroupsModel extends ResponseModel {

    @SerializedName("bloodgroup_list")
    @Expose
    private List<BloodGroupList> bloodGroupList = null;

    public List<BloodGroupList> getBloodGroupList() {
        return bloodGroupList;
    }

}
