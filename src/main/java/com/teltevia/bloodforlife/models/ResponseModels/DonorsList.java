/*
 * Holds one member record as Gson reads it from a JSON object, each field tied to its key by
 * @SerializedName and kept by @Expose when Gson skips unexposed fields. Fields with a known JSON
 * shape are String or Integer. Fields typed Object take whatever Gson builds for the value, such
 * as a String, a Double for a number or a map for a nested object, so callers cast after checking.
 * Every accessor only reads or writes one field, with no checks or conversion.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonorsList {

    /**
     * Kept as a String, so the value's exact text from the JSON is preserved.
     */
    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("member_FirstName")
    @Expose
    private String memberFirstName;
    @SerializedName("member_LastName")
    @Expose
    private String memberLastName;
    /**
     * A raw code string; no mapping to a label happens in this class.
     */
    @SerializedName("member_Type")
    @Expose
    private String memberType;
    /**
     * Text exactly as sent; nothing here parses it as a date.
     */
    @SerializedName("member_Since")
    @Expose
    private String memberSince;
    /**
     * Typed Object rather than String, so it must be cast before string methods such as substring
     * can be used.
     */
    @SerializedName("member_DateOfBirth")
    @Expose
    private Object memberDateOfBirth;
    /**
     * Also Object; null when the JSON omits the key or sends null.
     */
    @SerializedName("foundation_Code")
    @Expose
    private Object foundationCode;
    /**
     * Stored as a plain String like the rest; this class applies no hiding or encoding to it.
     */
    @SerializedName("member_Password")
    @Expose
    private String memberPassword;
    @SerializedName("member_Mobile")
    @Expose
    private String memberMobile;
    /**
     * Object type, so the value is a String only when the JSON value is a string.
     */
    @SerializedName("member_Email")
    @Expose
    private Object memberEmail;
    @SerializedName("bloodgroup_code")
    @Expose
    private String bloodgroupCode;
    /**
     * A boxed Integer, so a missing or null value stays null; unboxing it into an int would then
     * throw NullPointerException.
     */
    @SerializedName("member_Active")
    @Expose
    private Integer memberActive;
    /**
     * Plain String, copied in and out by its accessors with no checks.
     */
    @SerializedName("member_PassCode")
    @Expose
    private String memberPassCode;
    /**
     * Code strings, not titles; CityList and AreaList carry the same code keys alongside title
     * fields.
     */
    @SerializedName("city_code")
    @Expose
    private String cityCode;
    @SerializedName("area_code")
    @Expose
    private String areaCode;
    /**
     * Kept as a String, not a boolean, so whatever value the server sends is stored unchanged.
     */
    @SerializedName("hide_FromList")
    @Expose
    private String hideFromList;
    /**
     * Both dates are Strings as sent; no parsing or trimming happens here.
     */
    @SerializedName("last_DonationDate")
    @Expose
    private String lastDonationDate;
    @SerializedName("available_OnDate")
    @Expose
    private String availableOnDate;
    /**
     * Object, so a JSON number here becomes a Double, not an int.
     */
    @SerializedName("rate_Counter")
    @Expose
    private Object rateCounter;
    /**
     * The four zasa_ fields are Object, so a nested JSON object becomes a Gson map and not a model
     * instance.
     */
    @SerializedName("zasa_area")
    @Expose
    private Object zasaArea;
    @SerializedName("zasa_bloodgroup")
    @Expose
    private Object zasaBloodgroup;
    @SerializedName("zasa_city")
    @Expose
    private Object zasaCity;
    @SerializedName("zasa_foundation")
    @Expose
    private Object zasaFoundation;

    /**
     * 
     * @return
     *     The memberId
     */
    public String getMemberId() {
        return memberId;
    }

    /**
     * 
     * @param memberId
     *     The member_id
     */
    public void setMemberId(String memberId) {
        // Setters let a record be built or changed in code as well as filled by Gson.
        this.memberId = memberId;
    }

    /**
     * 
     * @return
     *     The memberFirstName
     */
    public String getMemberFirstName() {
        return memberFirstName;
    }

    /**
     * 
     * @param memberFirstName
     *     The member_FirstName
     */
    public void setMemberFirstName(String memberFirstName) {
        this.memberFirstName = memberFirstName;
    }

    /**
     * 
     * @return
     *     The memberLastName
     */
    public String getMemberLastName() {
        return memberLastName;
    }

    /**
     * 
     * @param memberLastName
     *     The member_LastName
     */
    public void setMemberLastName(String memberLastName) {
        this.memberLastName = memberLastName;
    }

    /**
     * 
     * @return
     *     The memberType
     */
    public String getMemberType() {
        return memberType;
    }

    /**
     * 
     * @param memberType
     *     The member_Type
     */
    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    /**
     * 
     * @return
     *     The memberSince
     */
    public String getMemberSince() {
        return memberSince;
    }

    /**
     * 
     * @param memberSince
     *     The member_Since
     */
    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    /**
     * 
     * @return
     *     The memberDateOfBirth
     */
    public Object getMemberDateOfBirth() {
        // Returns the raw Object; callers cast after checking its type.
        return memberDateOfBirth;
    }

    /**
     * 
     * @param memberDateOfBirth
     *     The member_DateOfBirth
     */
    public void setMemberDateOfBirth(Object memberDateOfBirth) {
        this.memberDateOfBirth = memberDateOfBirth;
    }

    /**
     * 
     * @return
     *     The foundationCode
     */
    public Object getFoundationCode() {
        return foundationCode;
    }

    /**
     * 
     * @param foundationCode
     *     The foundation_Code
     */
    public void setFoundationCode(Object foundationCode) {
        this.foundationCode = foundationCode;
    }

    /**
     * 
     * @return
     *     The memberPassword
     */
    public String getMemberPassword() {
        return memberPassword;
    }

    /**
     * 
     * @param memberPassword
     *     The member_Password
     */
    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }

    /**
     * 
     * @return
     *     The memberMobile
     */
    public String getMemberMobile() {
        return memberMobile;
    }

    /**
     * 
     * @param memberMobile
     *     The member_Mobile
     */
    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    /**
     * 
     * @return
     *     The memberEmail
     */
    public Object getMemberEmail() {
        return memberEmail;
    }

    /**
     * 
     * @param memberEmail
     *     The member_Email
     */
    public void setMemberEmail(Object memberEmail) {
        this.memberEmail = memberEmail;
    }

    /**
     * 
     * @return
     *     The bloodgroupCode
     */
    public String getBloodgroupCode() {
        return bloodgroupCode;
    }

    /**
     * 
     * @param bloodgroupCode
     *     The bloodgroup_code
     */
    public void setBloodgroupCode(String bloodgroupCode) {
        this.bloodgroupCode = bloodgroupCode;
    }

    /**
     * 
     * @return
     *     The memberActive
     */
    public Integer getMemberActive() {
        // May return null; compare with equals or check for null before unboxing.
        return memberActive;
    }

    /**
     * 
     * @param memberActive
     *     The member_Active
     */
    public void setMemberActive(Integer memberActive) {
        this.memberActive = memberActive;
    }

    /**
     * 
     * @return
     *     The memberPassCode
     */
    public String getMemberPassCode() {
        return memberPassCode;
    }

    /**
     * 
     * @param memberPassCode
     *     The member_PassCode
     */
    public void setMemberPassCode(String memberPassCode) {
        this.memberPassCode = memberPassCode;
    }

    /**
     * 
     * @return
     *     The cityCode
     */
    public String getCityCode() {
        // Returns the code only; resolving it to a city name is left to callers.
        return cityCode;
    }

    /**
     * 
     * @param cityCode
     *     The city_code
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 
     * @return
     *     The areaCode
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * 
     * @param areaCode
     *     The area_code
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * 
     * @return
     *     The hideFromList
     */
    public String getHideFromList() {
        // Returns the raw string; callers compare it themselves.
        return hideFromList;
    }

    /**
     * 
     * @param hideFromList
     *     The hide_FromList
     */
    public void setHideFromList(String hideFromList) {
        this.hideFromList = hideFromList;
    }

    /**
     * 
     * @return
     *     The lastDonationDate
     */
    public String getLastDonationDate() {
        return lastDonationDate;
    }

    /**
     * 
     * @param lastDonationDate
     *     The last_DonationDate
     */
    public void setLastDonationDate(String lastDonationDate) {
        // Stores the reference as given; no format check is made.
        this.lastDonationDate = lastDonationDate;
    }

    /**
     * 
     * @return
     *     The availableOnDate
     */
    public String getAvailableOnDate() {
        // Returns the text as sent, or null when the JSON had no value.
        return availableOnDate;
    }

    /**
     * 
     * @param availableOnDate
     *     The available_OnDate
     */
    public void setAvailableOnDate(String availableOnDate) {
        this.availableOnDate = availableOnDate;
    }

    /**
     * 
     * @return
     *     The rateCounter
     */
    public Object getRateCounter() {
        // Returns whatever Gson built, such as a Double for a number.
        return rateCounter;
    }

    /**
     * 
     * @param rateCounter
     *     The rate_Counter
     */
    public void setRateCounter(Object rateCounter) {
        this.rateCounter = rateCounter;
    }

    /**
     * 
     * @return
     *     The zasaArea
     */
    public Object getZasaArea() {
        // Same raw Object as the other zasa_ getters.
        return zasaArea;
    }

    /**
     * 
     * @param zasaArea
     *     The zasa_area
     */
    public void setZasaArea(Object zasaArea) {
        this.zasaArea = zasaArea;
    }

    /**
     * 
     * @return
     *     The zasaBloodgroup
     */
    public Object getZasaBloodgroup() {
        return zasaBloodgroup;
    }

    /**
     * 
     * @param zasaBloodgroup
     *     The zasa_bloodgroup
     */
    public void setZasaBloodgroup(Object zasaBloodgroup) {
        this.zasaBloodgroup = zasaBloodgroup;
    }

    /**
     * 
     * @return
     *     The zasaCity
     */
    public Object getZasaCity() {
        return zasaCity;
    }

    /**
     * 
     * @param zasaCity
     *     The zasa_city
     */
    public void setZasaCity(Object zasaCity) {
        this.zasaCity = zasaCity;
    }

    /**
     * 
     * @return
     *     The zasaFoundation
     */
    public Object getZasaFoundation() {
        return zasaFoundation;
    }

    /**
     * 
     * @param zasaFoundation
     *     The zasa_foundation
     */
    public void setZasaFoundation(Object zasaFoundation) {
        // Replaces the field as a whole; passing null clears it.
        this.zasaFoundation = zasaFoundation;
    }

}
