package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the seeRatingRemarks reply: who rated the member, their stars and remarks.
 */
public class RatingRemarksModel extends ResponseModel {

    @SerializedName("rating_list")
    @Expose
    private List<RatingList> ratingList = null;

    public List<RatingList> getRatingList() {
        return ratingList;
    }

}
