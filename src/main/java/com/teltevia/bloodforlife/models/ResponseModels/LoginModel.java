package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the login and profile update replies. Status 1 means signed in (or saved),
 * and the member comes as the first element of member_list; 2 that the member has not
 * confirmed the pass code yet, and 0 a wrong mobile number or password.
 */
public class LoginModel extends ResponseModel {

    /**
     * Null when the key is missing, as it is on a refusal.
     */
    @SerializedName("member_list")
    @Expose
    private List<MemberModel> memberModel = null;

    public List<MemberModel> getMemberModel() {
        return memberModel;
    }

}
