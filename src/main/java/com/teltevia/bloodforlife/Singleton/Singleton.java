/*
 * Holds one process-wide object that carries the member, slider data and city list between
 * screens. The first getInstance call opens the private "mPref" preferences file and loads the
 * member from it. Later calls return the same object and ignore their context, so screens share
 * these models through plain getters and setters. Passing null to setInstance makes the next
 * getInstance build and load a fresh object.
 */
package com.teltevia.bloodforlife.Singleton;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltevia.bloodforlife.models.ResponseModels.CityList;
import com.teltevia.bloodforlife.models.ResponseModels.MemberModel;
import com.teltevia.bloodforlife.models.SliderModels.SliderModel;
import com.teltevia.bloodforlife.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class Singleton {
    private static Singleton instance=null;
    static SharedPreferences mPref;
    public MemberModel  memberModel = new MemberModel();
    public SliderModel sliderModel = new SliderModel();

    public static Singleton getInstance(Context context) {
        if(instance == null)
        {
            mPref = context.getSharedPreferences("mPref", Context.MODE_PRIVATE);
            instance = new Singleton();
            // The instance was assigned just above, so this inner call returns it at once and does
            // not recurse again.
            Singleton.getInstance(context).setMemberModel(Utility.retrieveUserDataFromSharedPreferences(mPref));
        }
        return instance;
    }

    public static void setInstance(Singleton singleton) {
        instance = singleton;
    }

    private List<CityList> cityList= new ArrayList<>();

    public List<CityList> getCityList()
    {
        return cityList;
    }
    public void setCityList(List<CityList> cityList)
    {
        this.cityList=cityList;
    }

    public MemberModel getMemberModel() {
        return memberModel;
    }

    public void setMemberModel(MemberModel memberModel) {
        this.memberModel = memberModel;
    }

    public SliderModel getSliderModel() {
        return sliderModel;
    }

    public void setSliderModel(SliderModel sliderModel) {
        this.sliderModel = sliderModel;
    }


}
