package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the bloodGroupList reply: a status and the eight blood groups.
 */
public class BloodGroupsModel {

    /**
     * 1 means done. Boxed, so a missing status is null and a switch on it throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("bloodgroup_list")
    @Expose
    private List<BloodGroupList> bloodGroupList = null;

    public Integer getStatus() {
        return status;
    }

    public List<BloodGroupList> getBloodGroupList() {
        return bloodGroupList;
    }

}
