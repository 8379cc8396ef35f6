package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the bloodBanksList reply: the blood banks of the asked city.
 */
public class BloodBankModel extends ResponseModel {

    @SerializedName("bloodbank_list")
    @Expose
    private List<BloodBankList> bloodBankList = null;

    public List<BloodBankList> getBloodBankList() {
        return bloodBankList;
    }

}
