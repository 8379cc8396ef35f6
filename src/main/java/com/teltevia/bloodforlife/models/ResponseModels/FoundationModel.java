package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the foundationList reply: a status and every foundation.
 */
public class FoundationModel extends ResponseModel {

    @SerializedName("foundation_list")
    @Expose
    private List<FoundationList> foundationList = null;

    public List<FoundationList> getFoundationList() {
        return foundationList;
    }

}
