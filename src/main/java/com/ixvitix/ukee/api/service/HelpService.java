/*
 * Declares Retrofit calls for self-help: a paged list of common questions, and feedback with
 * contact text posted for a user.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.CommonQuestionDO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 自助帮助
 */

public interface HelpService {
    @GET("help/questions")
    Observable<UApiResult<List<CommonQuestionDO>>> getQuestions(@Query("offset") int offset, @Query("size") int size);

    /**
     * Unlike several other services, this form sets no explicit charset header; Retrofit omits a
     * null contractInfo.
     */
    @FormUrlEncoded
    @POST("help/feedback")
    Observable<UApiResult<String>> commitFeedback(@Field("userId") long userId, @Field("content") String content, @Field("contractInfo") String contractInfo);
}
