package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the emergencyContactsList reply.
 */
public class EmergencyContactsModel {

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
    @SerializedName("contacts_list")
    @Expose
    private List<ContactsList> contactsList = null;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ContactsList> getContactsList() {
        return contactsList;
    }

}
