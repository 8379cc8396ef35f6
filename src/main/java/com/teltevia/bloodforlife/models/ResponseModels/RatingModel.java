package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the memberRating reply: the member's average stars.
 */
public class RatingModel extends ResponseModel {

    /**
     * The average of the stars given, 0 when nobody has rated yet. Boxed, so it is null when
     * the key is missing.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;

    public Double getRating() {
        return rating;
    }

}
