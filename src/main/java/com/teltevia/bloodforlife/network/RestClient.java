/*
 * Lazily creates one shared Retrofit client and hands out the APIServices implementation that it
 * generates. The first getInstance call builds Retrofit with Gson conversion and the base URL from
 * Constants. Every later call returns the same instance and service.
 */
package com.teltevia.bloodforlife.network;

import com.teltevia.bloodforlife.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {


    private static RestClient instance = null;
    private APIServices service;

    private RestClient() {

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Constants.BASE_URL)
                .build();

        service = retrofit.create(APIServices.class);

    }

    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }
        return instance;
    }

    public APIServices getApiService() {
        return service;
    }
}
