package com.teltevia.bloodforlife.utils;

public class Constants {

    /**
     * Must end in '/' because Retrofit resolves the relative API paths against it. The system
     * property bfl.base_url points the app at another backend, such as one on this machine.
     */
    public static final String BASE_URL = System.getProperty("bfl.base_url", "https://backend.example/bflapis/api/");
    public static final String SLIDER_TYPE = "1";
}
