/*
 * Holds one rating entry read from JSON by Gson. Each field is bound to a key via @SerializedName,
 * and plain accessors read or replace it. The entry links two member identifiers, member_id and
 * rate_by, and adds a status, a date and remarks. Only rateStatus is numeric.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingList {

    /**
     * The serial is kept as a string, so ordering by it compares text: "10" sorts before "9".
     */
    @SerializedName("rate_Serial")
    @Expose
    private String rateSerial;
    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("rate_by")
    @Expose
    private String rateBy;
    /**
     * receive_donate is free text; no values are checked.
     */
    @SerializedName("receive_donate")
    @Expose
    private String receiveDonate;
    /**
     * Boxed Integer: an absent or null rate_status leaves null, and unboxing that value throws
     * NullPointerException.
     */
    @SerializedName("rate_status")
    @Expose
    private Integer rateStatus;
    @SerializedName("rate_date")
    @Expose
    private String rateDate;
    @SerializedName("rate_remarks")
    @Expose
    private String rateRemarks;

    public String getRateSerial() {
        return rateSerial;
    }

    public void setRateSerial(String rateSerial) {
        this.rateSerial = rateSerial;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRateBy() {
        return rateBy;
    }

    public void setRateBy(String rateBy) {
        this.rateBy = rateBy;
    }

    public String getReceiveDonate() {
        return receiveDonate;
    }

    public void setReceiveDonate(String receiveDonate) {
        this.receiveDonate = receiveDonate;
    }

    public Integer getRateStatus() {
        return rateStatus;
    }

    public void setRateStatus(Integer rateStatus) {
        this.rateStatus = rateStatus;
    }

    public String getRateDate() {
        return rateDate;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    public String getRateRemarks() {
        return rateRemarks;
    }

    public void setRateRemarks(String rateRemarks) {
        this.rateRemarks = rateRemarks;
    }

}
