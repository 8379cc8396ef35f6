/*
 * Declares the backend's HTTP endpoints as a Retrofit interface that RestClient turns into one
 * generated implementation. Each method returns a Call that the caller runs to get the body parsed
 * by Gson into the model named in its type parameter. Methods marked @FormUrlEncoded are POSTs
 * that send each argument as a form field under the key in its @Field annotation, not under the
 * Java parameter name. The GET methods take no arguments and so send no body. Every path is
 * relative, so it resolves against the base URL the client is built with. The calls cover account
 * registration, passcodes, login and passwords, donor visibility and rating, and lookup lists.
 */
package com.teltevia.bloodforlife.network;

import com.teltevia.bloodforlife.models.ResponseModels.AreaModel;
import com.teltevia.bloodforlife.models.ResponseModels.BloodBankModel;
import com.teltevia.bloodforlife.models.ResponseModels.BloodGroupsModel;
import com.teltevia.bloodforlife.models.ResponseModels.CityModel;
import com.teltevia.bloodforlife.models.ResponseModels.DonorSearchModel;
import com.teltevia.bloodforlife.models.ResponseModels.EmergencyContactsModel;
import com.teltevia.bloodforlife.models.ResponseModels.FoundationModel;
import com.teltevia.bloodforlife.models.ResponseModels.LoginModel;
import com.teltevia.bloodforlife.models.ResponseModels.RateMemberModel;
import com.teltevia.bloodforlife.models.ResponseModels.RatingModel;
import com.teltevia.bloodforlife.models.ResponseModels.RatingRemarksModel;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;
import com.teltevia.bloodforlife.models.SliderModels.SliderModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * All the API services are declared here
 */

public interface APIServices {

    /**
     * All the APIs and their response models are declared here.
     */

    //Register Donor
    @FormUrlEncoded
    @POST("Account/registerdonor")
    Call<ResponseModel> registerDonor(@Field("member_id") String emailAddress,
                                      @Field("member_Password") String password,
                                      @Field("member_FirstName") String firstName,
                                      @Field("member_LastName") String lastName,
                                      @Field("member_Type") String memberType,
                                      @Field("member_Since") String memberSince,
                                      @Field("area_code") String areaCode,
                                      @Field("city_code") String cityCode,
                                      @Field("bloodgroup_code") String bloodGroupCode,
                                      @Field("last_DonationDate") String lastDonationDate);

    //Register Reciever
    @FormUrlEncoded
    @POST("Account/registerreciever")
    Call<ResponseModel> registerReciever(@Field("member_id") String emailAddress,
                                         @Field("member_Password") String password,
                                         @Field("member_FirstName") String firstName,
                                         @Field("member_LastName") String lastName,
                                         @Field("member_Type") String memberType,
                                         @Field("member_Since") String memberSince,
                                         @Field("city_code") String cityCode,
                                         @Field("bloodgroup_code") String bloodGroupCode);

    /**
     * The account id goes under member_id even though the Java parameter is called emailAddress,
     * so renaming parameters changes nothing on the wire but editing the annotation strings does.
     */
    @FormUrlEncoded
    @POST("Account/MatchPCode")
    Call<ResponseModel> matchPCode(@Field("member_id") String emailAddress,
                                   @Field("member_PassCode") String passcode);

    /**
     * Takes only the account id, and like matchPCode returns the generic ResponseModel.
     */
    @FormUrlEncoded
    @POST("Account/resendPCode")
    Call<ResponseModel> resendPCode(@Field("member_id") String emailAddress);

    /**
     * Returns a LoginModel instead of ResponseModel, and the two profile updates below reuse that
     * same response type.
     */
    @FormUrlEncoded
    @POST("Account/MemberLogin")
    Call<LoginModel> memberLogin(@Field("member_id") String emailAddress,
                                 @Field("member_Password") String password);

    /**
     * Unlike the other Account calls, the keys here are memberId, oldPassword and newPassword
     * without the member_ prefix, so the server must see exactly these spellings.
     */
    @FormUrlEncoded
    @POST("Account/changePassword")
    Call<ResponseModel> changePassword(@Field("memberId") String memberId,
                                       @Field("oldPassword") String oldPassword,
                                       @Field("newPassword") String newPassword);

    /**
     * Resets the password by sending the new one under member_Password together with
     * member_PassCode, the same passcode key that matchPCode uses.
     */
    @FormUrlEncoded
    @POST("Account/forgotPassword")
    Call<ResponseModel> forgotPassword(@Field("member_id") String emailAddress,
                                       @Field("member_Password") String newPassword,
                                       @Field("member_PassCode") String passCode);

    /**
     * The donor update sends last_DonationDate and foundation_Code but no member_Type, while
     * updateReciever sends member_Type and neither of those. Both send member_Email as a field
     * separate from member_id.
     */
    @FormUrlEncoded
    @POST("Account/UpdateDonorProfile")
    Call<LoginModel> updateDonor(@Field("member_id") String emailAddress,
                                 @Field("member_FirstName") String firstName,
                                 @Field("member_LastName") String lastName,
                                 @Field("area_code") String areaCode,
                                 @Field("city_code") String cityCode,
                                 @Field("bloodgroup_code") String bloodGroupCode,
                                 @Field("member_DateOfBirth") String dob,
                                 @Field("last_DonationDate") String lastDonationDate,
                                 @Field("member_Email") String email,
                                 @Field("foundation_Code") String foundationCode);

    @FormUrlEncoded
    @POST("Account/UpdateRecieverProfile")
    Call<LoginModel> updateReciever(@Field("member_id") String emailAddress,
                                    @Field("member_FirstName") String firstName,
                                    @Field("member_LastName") String lastName,
                                    @Field("member_Type") String memberType,
                                    @Field("area_code") String areaCode,
                                    @Field("city_code") String cityCode,
                                    @Field("bloodgroup_code") String bloodGroupCode,
                                    @Field("member_DateOfBirth") String dob,
                                    @Field("member_Email") String email);

    /**
     * hide_FromList travels as a String, so the caller decides its textual form and the interface
     * does not restrict it.
     */
    @FormUrlEncoded
    @POST("donor/hideFromList")
    Call<ResponseModel> hideFromList(@Field("member_id") String emailAddress,
                                     @Field("hide_FromList") String hideFromList);

    /**
     * Returns a RateMemberModel for the given member_id, the same id that rateMember below takes
     * along with the rater and remarks.
     */
    @FormUrlEncoded
    @POST("donor/SearchMemberToRate")
    Call<RateMemberModel> searchMember(@Field("member_id") String memberId);

    /**
     * All six values go as strings, including the date and the status, so formatting them is left
     * to the caller.
     */
    @FormUrlEncoded
    @POST("donor/rateMember")
    Call<ResponseModel> rateMember(@Field("member_id") String memberId,
                                   @Field("rate_by") String rateBy,
                                   @Field("rate_date") String rateDate,
                                   @Field("rate_remarks") String rateRemarks,
                                   @Field("rate_status") String rateStatus,
                                   @Field("receive_donate") String receiveDonate);

    /**
     * memberRating and seeRatingRemarks both take only member_id but return different models,
     * RatingModel and RatingRemarksModel.
     */
    @FormUrlEncoded
    @POST("donor/memberRating")
    Call<RatingModel> memberRating(@Field("member_id") String memberId);

    @FormUrlEncoded
    @POST("donor/seeRatingRemarks")
    Call<RatingRemarksModel> seeRatingRemarks(@Field("member_id") String memberId);

    /**
     * The four list calls from here on are parameterless GETs, while the list calls after them are
     * form POSTs that filter by a field.
     */
    @GET("list/bloodGroupList")
    Call<BloodGroupsModel> bloodGroupsList();

    @GET("list/cityList")
    Call<CityModel> cityList();

    @GET("list/emergencyContactsList")
    Call<EmergencyContactsModel> emergencyContactsList();

    @GET("list/foundationList")
    Call<FoundationModel> foundationList();

    /**
     * Areas are fetched per city through city_code, matching how registerDonor and updateDonor
     * send area_code together with city_code.
     */
    @FormUrlEncoded
    @POST("list/areaList")
    Call<AreaModel> areaList(@Field("city_code") String cityCode);

    /**
     * Despite the Java parameter name, the value is sent as slider_type, which selects the kind of
     * slider to return.
     */
    @FormUrlEncoded
    @POST("list/sliderList")
    Call<SliderModel> getSliderImages(@Field("slider_type") String sliderImages);

    /**
     * Filters donors by both city_code and bloodgroup_code. The foundation call below returns the
     * same DonorSearchModel type but filters by foundation_Code instead.
     */
    @FormUrlEncoded
    @POST("list/donorsList")
    Call<DonorSearchModel> searchDonor(@Field("city_code") String cityCode,
                                       @Field("bloodgroup_code") String bloodgroupCode);

    @FormUrlEncoded
    @POST("list/foundationDonorList")
    Call<DonorSearchModel> foundation(@Field("foundation_Code") String foundationCode);

    /**
     * Blood banks are filtered by city only.
     */
    @FormUrlEncoded
    @POST("list/bloodBanksList")
    Call<BloodBankModel> searchBloodBank(@Field("city_code") String cityCode);
}
