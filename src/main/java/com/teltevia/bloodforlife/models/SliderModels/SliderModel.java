package com.teltevia.bloodforlife.models.SliderModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for the sliderList reply: a status and the slider images of the asked type.
 * Singleton starts with an empty one, so the list is an empty ArrayList until a reply
 * replaces it, never null from the constructor.
 */
public class SliderModel {

    /**
     * 1 means done. Boxed, so a missing status is null and a switch on it throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("slider_list")
    @Expose
    private List<SliderList> sliderList = new ArrayList<>();

    public Integer getStatus() {
        return status;
    }

    public List<SliderList> getSliderList() {
        return sliderList;
    }

}
