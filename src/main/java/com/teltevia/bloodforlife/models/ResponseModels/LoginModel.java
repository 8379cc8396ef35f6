package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the login and profile update replies. On status 1 the member comes as the
 * first element of member_list.
 */
public class LoginModel {

    /**
     * 1 means signed in (or saved), 2 that the member has not confirmed the pass code yet,
     * and 0 a wrong mobile number or password; refusals say why in message. Boxed, so a
     * missing status is null and a switch on it throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is missing, as it is on a refusal.
     */
    @SerializedName("member_list")
    @Expose
    private List<MemberModel> memberModel = null;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MemberModel> getMemberModel() {
        return memberModel;
    }

}
