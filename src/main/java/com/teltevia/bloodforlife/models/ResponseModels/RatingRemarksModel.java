package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the seeRatingRemarks reply: who rated the member, their stars and remarks.
 */
public class RatingRemarksModel {

    /**
     * 1 means done and 2 a refusal, whose reason is in message. Boxed, so a missing status
     * is null and a switch on it throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("rating_list")
    @Expose
    private List<RatingList> ratingList = null;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<RatingList> getRatingList() {
        return ratingList;
    }

}
