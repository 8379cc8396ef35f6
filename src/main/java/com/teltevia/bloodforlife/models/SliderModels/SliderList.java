/*
 * Holds one slider entry as Gson reads it, where @SerializedName maps the JSON keys slider_serial
 * and slider_image onto the two fields, used through plain getters and setters. The serial is an
 * Integer, so a missing key leaves null rather than 0.
 */
package com.teltevia.bloodforlife.models.SliderModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderList {

    @SerializedName("slider_serial")
    @Expose
    private Integer sliderSerial;
    @SerializedName("slider_image")
    @Expose
    private String sliderImage;

    public Integer getSliderSerial() {
        return sliderSerial;
    }

    public void setSliderSerial(Integer sliderSerial) {
        this.sliderSerial = sliderSerial;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

}
