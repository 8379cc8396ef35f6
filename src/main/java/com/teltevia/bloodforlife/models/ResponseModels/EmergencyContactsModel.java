/*
 * Adds to the status and message the contacts that RecyclerAdapter lists.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the emergencyContactsList reply.
 */
public class EmergencyContactsModel extends ResponseModel {

    /**
     * Null when the reply has no contacts_list key.
     */
    @SerializedName("contacts_list")
    @Expose
    private List<ContactsList> contactsList = null;

    public List<ContactsList> getContactsList() {
        return contactsList;
    }

}
