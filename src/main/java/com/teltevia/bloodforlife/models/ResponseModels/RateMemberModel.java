package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the SearchMemberToRate reply. On status 1 it carries the one member found.
 */
public class RateMemberModel extends ResponseModel {

    /**
     * Null on a refusal. Its rate_Counter is the member's present rating, 0 to 5.
     */
    @SerializedName("member")
    @Expose
    private SearchMemberModel searchMemberModel;

    public SearchMemberModel getSearchMemberModel() {
        return searchMemberModel;
    }

}
