package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the foundationList reply: a status and every foundation.
 */
public class FoundationModel {

    /**
     * 1 means done. Boxed, so a missing status is null and a switch on it throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("foundation_list")
    @Expose
    private List<FoundationList> foundationList = null;

    public Integer getStatus() {
        return status;
    }

    public List<FoundationList> getFoundationList() {
        return foundationList;
    }

}
