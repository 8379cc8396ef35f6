/*
 * Holds one emergency contact read by Gson from contact_name and contact_number; RecyclerAdapter
 * shows the name above the number.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one emergency contact: a name and the number the dialer gets.
 */
public class ContactsList {

    @SerializedName("contact_name")
    @Expose
    private String contactName;
    /**
     * A String, so leading zeros and a plus sign stay as sent.
     */
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

}
