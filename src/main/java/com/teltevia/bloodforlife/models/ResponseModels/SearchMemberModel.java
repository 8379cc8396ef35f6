/*
 * Holds one member entry from a search response. Gson binds it field by field to JSON keys, and
 * the accessors only read or replace each value. It repeats most keys of MemberModel but types
 * member_DateOfBirth, foundation_Code and member_Email as Object. It also adds four zasa_ members
 * typed Object, so all of these keep whatever form Gson chose for the incoming JSON. Callers must
 * check the runtime type before using any of them as text.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchMemberModel {

    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("member_FirstName")
    @Expose
    private String memberFirstName;
    @SerializedName("member_LastName")
    @Expose
    private String memberLastName;
    @SerializedName("member_Type")
    @Expose
    private String memberType;
    @SerializedName("member_Since")
    @Expose
    private String memberSince;
    /**
     * Because the type is Object, a JSON string arrives as a String, a JSON number as a Double (5
     * reads as 5.0), an object as a map, and null as null. Calling toString on a number therefore
     * yields "5.0", not "5".
     */
    @SerializedName("member_DateOfBirth")
    @Expose
    private Object memberDateOfBirth;
    /**
     * Unlike in MemberModel, foundationCode is Object here. Comparing it with a String code
     * through equals succeeds only when the JSON sent it as a string.
     */
    @SerializedName("foundation_Code")
    @Expose
    private Object foundationCode;
    /**
     * Boxed, so a missing member_Active stays null; unboxing it without a check throws
     * NullPointerException.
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
    private Object memberEmail;
    @SerializedName("bloodgroup_code")
    @Expose
    private String bloodgroupCode;
    /**
     * rateCounter follows the same null rule; a JSON 4 becomes Integer 4.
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
     * Kept as text, so code deciding visibility must compare the string itself.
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
    /**
     * The four zasa_ members hold nested data with no declared type. A JSON object here becomes a
     * map keyed by its field names, which callers must cast and read by key.
     */
    @SerializedName("zasa_bloodgroup")
    @Expose
    private Object zasaBloodgroup;
    @SerializedName("zasa_foundation")
    @Expose
    private Object zasaFoundation;
    @SerializedName("zasa_area")
    @Expose
    private Object zasaArea;
    @SerializedName("zasa_city")
    @Expose
    private Object zasaCity;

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

    public Object getMemberDateOfBirth() {
        return memberDateOfBirth;
    }

    public void setMemberDateOfBirth(Object memberDateOfBirth) {
        this.memberDateOfBirth = memberDateOfBirth;
    }

    /**
     * Callers cast the result after an instanceof check. A direct (String) cast throws
     * ClassCastException when the value arrived as a number.
     */
    public Object getFoundationCode() {
        return foundationCode;
    }

    public void setFoundationCode(Object foundationCode) {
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

    /**
     * As with the other Object members, an email sent as a JSON string arrives as a String, and
     * null arrives when the key is missing.
     */
    public Object getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(Object memberEmail) {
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

    /**
     * The zasa_ accessors are not in the same order as their fields; order has no effect on Gson
     * or on callers.
     */
    public Object getZasaArea() {
        return zasaArea;
    }

    public void setZasaArea(Object zasaArea) {
        this.zasaArea = zasaArea;
    }

    public Object getZasaBloodgroup() {
        return zasaBloodgroup;
    }

    public void setZasaBloodgroup(Object zasaBloodgroup) {
        this.zasaBloodgroup = zasaBloodgroup;
    }

    public Object getZasaCity() {
        return zasaCity;
    }

    public void setZasaCity(Object zasaCity) {
        this.zasaCity = zasaCity;
    }

    public Object getZasaFoundation() {
        return zasaFoundation;
    }

    public void setZasaFoundation(Object zasaFoundation) {
        this.zasaFoundation = zasaFoundation;
    }

}
