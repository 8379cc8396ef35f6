package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the replies that carry only a status and a message: registration, pass
 * code, password, hide and rating calls. The replies that carry more extend it.
 */
public class ResponseModel {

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

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
