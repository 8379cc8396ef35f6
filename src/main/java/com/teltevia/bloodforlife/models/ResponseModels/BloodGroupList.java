/*
 * Gson model of one blood group: bloodgroup_code and bloodgroup_name map to Strings, and
 * zasa_member stays a raw List<Object> that Gson fills with generic maps and values. Each field
 * carries @Expose, so it is kept when Gson skips unexposed fields.
 */
package com.teltevia.bloodforlife.models.ResponseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodGroupList {

    @SerializedName("bloodgroup_code")
    @Expose
    private String bloodgroupCode;
    @SerializedName("bloodgroup_name")
    @Expose
    private String bloodgroupName;
    @SerializedName("zasa_member")
    @Expose
    private List<Object> zasaMember = null;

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
     *     The bloodgroupName
     */
    public String getBloodgroupName() {
        // Returns the name exactly as received; no formatting is applied.
        return bloodgroupName;
    }

    /**
     * 
     * @param bloodgroupName
     *     The bloodgroup_name
     */
    public void setBloodgroupName(String bloodgroupName) {
        this.bloodgroupName = bloodgroupName;
    }

    /**
     * 
     * @return
     *     The zasaMember
     */
    public List<Object> getZasaMember() {
        return zasaMember;
    }

    /**
     * 
     * @param zasaMember
     *     The zasa_member
     */
    public void setZasaMember(List<Object> zasaMember) {
        this.zasaMember = zasaMember;
    }

}
