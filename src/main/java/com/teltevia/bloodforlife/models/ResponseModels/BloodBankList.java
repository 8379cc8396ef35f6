package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BloodBankList {

    @SerializedName("bank_id")
    @Expose
    private String bankId;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("bank_address")
    @Expose
    private String bankAddress;
    @SerializedName("area_code")
    @Expose
    private String areaCode;
    @SerializedName("bank_contact")
    @Expose
    private String bankContact;
    /**
     * Typed as Object, so the value keeps whatever JSON shape arrives: a string stays String, a
     * number becomes Double, and null stays null. Check the type before casting.
     */
    @SerializedName("bank_email")
    @Expose
    private Object bankEmail;
    /**
     * The coordinates are Object as well. A numeric JSON value arrives as Double and a quoted one
     * arrives as String.
     */
    @SerializedName("bank_lat")
    @Expose
    private Object bankLat;
    @SerializedName("bank_long")
    @Expose
    private Object bankLong;
    /**
     * The nested area is untyped, so a JSON object here becomes a generic map rather than an
     * AreaList.
     */
    @SerializedName("zasa_area")
    @Expose
    private Object zasaArea;

    /**
     * 
     * @return
     *     The bankId
     */
    public String getBankId() {
        return bankId;
    }

    /**
     * 
     * @param bankId
     *     The bank_id
     */
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    /**
     * 
     * @return
     *     The bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * 
     * @param bankName
     *     The bank_name
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * 
     * @return
     *     The bankAddress
     */
    public String getBankAddress() {
        return bankAddress;
    }

    /**
     * 
     * @param bankAddress
     *     The bank_address
     */
    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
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
     *     The bankContact
     */
    public String getBankContact() {
        return bankContact;
    }

    /**
     * 
     * @param bankContact
     *     The bank_contact
     */
    public void setBankContact(String bankContact) {
        this.bankContact = bankContact;
    }

    /**
     * 
     * @return
     *     The bankEmail
     */
    public Object getBankEmail() {
        return bankEmail;
    }

    /**
     * 
     * @param bankEmail
     *     The bank_email
     */
    public void setBankEmail(Object bankEmail) {
        this.bankEmail = bankEmail;
    }

    /**
     * 
     * @return
     *     The bankLat
     */
    public Object getBankLat() {
        return bankLat;
    }

    /**
     * 
     * @param bankLat
     *     The bank_lat
     */
    public void setBankLat(Object bankLat) {
        this.bankLat = bankLat;
    }

    /**
     * 
     * @return
     *     The bankLong
     */
    public Object getBankLong() {
        return bankLong;
    }

    /**
     * 
     * @param bankLong
     *     The bank_long
     */
    public void setBankLong(Object bankLong) {
        this.bankLong = bankLong;
    }

    /**
     * 
     * @return
     *     The zasaArea
     */
    public Object getZasaArea() {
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

}
