package com.teltevia.bloodforlife.utils;

public class Constants {

    /**
     * Must end in '/' because Retrofit resolves the relative API paths against it.
     */
    public static final String BASE_URL = "https://backend.example/bflapis/api/";
    public static final String SLIDER_TYPE = "1";
}
