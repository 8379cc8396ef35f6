package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the memberRating reply: the member's average stars.
 */
public class RatingModel {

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
    /**
     * The average of the stars given, 0 when nobody has rated yet. Boxed, so it is null when
     * the key is missing.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Double getRating() {
        return rating;
    }

}
