/*
 * Carries one member's profile as Gson reads it from JSON. Each field is tied to one key by
 * @SerializedName, and each accessor pair just reads or replaces that field. Names, dates, codes
 * and contact details are kept as strings with no parsing or validation. The active flag and the
 * rating counter are boxed Integers that stay null when their keys are missing. City, area and
 * blood group each appear both as a code and as a title, and the foundation appears as both code
 * and name, all filled from the same JSON object.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberModel {

    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("member_FirstName")
    @Expose
    private String memberFirstName;
    /**
     * foundation_Name uses the same key as the field in FoundationList, so the same JSON value
     * maps into either model.
     */
    @SerializedName("foundation_Name")
    @Expose
    private String foundationName;
    @SerializedName("member_LastName")
    @Expose
    private String memberLastName;

    public String getCityTitle() {
        return cityTitle;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    public String getBloodgroupName() {
        return bloodgroupName;
    }

    public void setBloodgroupName(String bloodgroupName) {
        this.bloodgroupName = bloodgroupName;
    }

    /**
     * memberType is a plain string; no set of allowed values is enforced here.
     */
    @SerializedName("member_Type")
    @Expose
    private String memberType;
    @SerializedName("city_title")
    @Expose
    private String cityTitle;
    @SerializedName("area_title")
    @Expose
    private String areaTitle;
    @SerializedName("bloodgroup_name")
    @Expose
    private String bloodgroupName;
    /**
     * member_Since, member_DateOfBirth, last_DonationDate and available_OnDate are kept exactly as
     * the server's text. Comparing or sorting them needs parsing in a known format first, since
     * text order is not date order.
     */
    @SerializedName("member_Since")
    @Expose
    private String memberSince;
    @SerializedName("member_DateOfBirth")
    @Expose
    private String memberDateOfBirth;
    @SerializedName("foundation_Code")
    @Expose
    private String foundationCode;
    /**
     * Boxed, so a missing or null member_Active reads as null rather than 0. Unboxing it into an
     * int without a null check throws NullPointerException.
     */
    @SerializedName("member_Active")
    @Expose
    private Integer memberActive;
    @SerializedName("member_Password")
    @Expose
    private String memberPassword;
    @SerializedName("member_Mobile")
    @Expose
    private String memberMobile;
    @SerializedName("member_Email")
    @Expose
    private String memberEmail;
    @SerializedName("bloodgroup_code")
    @Expose
    private String bloodgroupCode;
    /**
     * Follows the same boxing rule as memberActive: a JSON 3 becomes Integer 3, and an absent key
     * leaves null.
     */
    @SerializedName("rate_Counter")
    @Expose
    private Integer rateCounter;
    @SerializedName("member_PassCode")
    @Expose
    private String memberPassCode;
    @SerializedName("city_code")
    @Expose
    private String cityCode;
    @SerializedName("area_code")
    @Expose
    private String areaCode;
    /**
     * hideFromList is text, not a boolean, so callers compare its string value rather than testing
     * it as true or false.
     */
    @SerializedName("hide_FromList")
    @Expose
    private String hideFromList;
    @SerializedName("last_DonationDate")
    @Expose
    private String lastDonationDate;
    @SerializedName("available_OnDate")
    @Expose
    private String availableOnDate;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberFirstName() {
        return memberFirstName;
    }

    public void setMemberFirstName(String memberFirstName) {
        this.memberFirstName = memberFirstName;
    }

    public String getMemberLastName() {
        return memberLastName;
    }

    public void setMemberLastName(String memberLastName) {
        this.memberLastName = memberLastName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public String getMemberDateOfBirth() {
        return memberDateOfBirth;
    }

    public void setMemberDateOfBirth(String memberDateOfBirth) {
        this.memberDateOfBirth = memberDateOfBirth;
    }

    public String getFoundationCode() {
        return foundationCode;
    }

    public void setFoundationCode(String foundationCode) {
        this.foundationCode = foundationCode;
    }

    public String getMemberPassword() {
        return memberPassword;
    }

    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getBloodgroupCode() {
        return bloodgroupCode;
    }

    public void setBloodgroupCode(String bloodgroupCode) {
        this.bloodgroupCode = bloodgroupCode;
    }

    public Integer getMemberActive() {
        return memberActive;
    }

    public void setMemberActive(Integer memberActive) {
        this.memberActive = memberActive;
    }

    public String getMemberPassCode() {
        return memberPassCode;
    }

    public void setMemberPassCode(String memberPassCode) {
        this.memberPassCode = memberPassCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getHideFromList() {
        return hideFromList;
    }

    public void setHideFromList(String hideFromList) {
        this.hideFromList = hideFromList;
    }

    public String getLastDonationDate() {
        return lastDonationDate;
    }

    public void setLastDonationDate(String lastDonationDate) {
        this.lastDonationDate = lastDonationDate;
    }

    public String getAvailableOnDate() {
        return availableOnDate;
    }

    public void setAvailableOnDate(String availableOnDate) {
        this.availableOnDate = availableOnDate;
    }

    public Integer getRateCounter() {
        return rateCounter;
    }

    public void setRateCounter(Integer rateCounter) {
        this.rateCounter = rateCounter;
    }

    public String getFoundationName() {
        return foundationName;
    }

    public void setFoundationName(String foundationName) {
        this.foundationName = foundationName;
    }
}
