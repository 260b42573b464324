/*
 * Declares Retrofit calls for SMS: requesting a code by GET with the phone number in the query,
 * checking a code by POST to the same path, and inviting a friend by phone number.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SmsService {
    @GET("sms/code")
    Observable<UApiResult<String>> sendCode(@Query("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("sms/code")
    Observable<UApiResult<String>> checkCode(@Field("phoneNumber") String phoneNumber, @Field("authCode") String authCode);

    @FormUrlEncoded
    @POST("sms/invite")
    Observable<UApiResult<String>> inviteFriend(@Field("userId") long userId, @Field("phoneNumber") String phoneNumber);
}
