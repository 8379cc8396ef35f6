package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the donorsList and foundationDonorList replies, which share this shape.
 */
public class DonorSearchModel extends ResponseModel {

    @SerializedName("donors_list")
    @Expose
    private List<DonorsList> donorsList = null;

    public List<DonorsList> getDonorsList() {
        return donorsList;
    }

}
