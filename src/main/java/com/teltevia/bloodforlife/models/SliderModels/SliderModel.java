package com.teltevia.bloodforlife.models.SliderModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for the sliderList reply: a status and the slider images of the asked type.
 * Singleton starts with an empty one, so the list is an empty ArrayList until a reply
 * replaces it, never null from the constructor.
 */
public class SliderModel extends ResponseModel {

    @SerializedName("slider_list")
    @Expose
    private List<SliderList> sliderList = new ArrayList<>();

    public List<SliderList> getSliderList() {
        return sliderList;
    }

}
