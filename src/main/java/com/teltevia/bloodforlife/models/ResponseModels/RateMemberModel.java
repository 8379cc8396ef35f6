package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the SearchMemberToRate reply. On status 1 it carries the one member found.
 */
public class RateMemberModel {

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
     * Null on a refusal. Its rate_Counter is the member's present rating, 0 to 5.
     */
    @SerializedName("member")
    @Expose
    private SearchMemberModel searchMemberModel;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SearchMemberModel getSearchMemberModel() {
        return searchMemberModel;
    }

}
