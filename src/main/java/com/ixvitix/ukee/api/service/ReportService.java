/*
 * Declares one Retrofit POST that files a report from one user id about another, with free-text
 * content sent as a form field.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportService {
    @FormUrlEncoded
    @POST("reports")
    Observable<UApiResult<String>> addReport(@Field("fromUserId") long fromUserId, @Field("toUserId") long toUserId, @Field("content") String content);
}
