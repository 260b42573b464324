/*
 * Declares Retrofit calls for letters between users. They send a letter, count unread letters for
 * a recipient, list letters with filters, and batch-mark as read or delete the letters for a pair
 * of user ids.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.LetterDO;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LetterService {
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("letters")
    Observable<UApiResult<LetterDO>> createLetter(@Field("toUserId") long toUserId, @Field("fromUserId") long fromUserId, @Field("content") String content);

    @GET("letters/unread/num")
    Observable<UApiResult<Integer>> getUnreadNum(@Query("toUserId") long toUserId);

    /**
     * All three user ids and both booleans are always sent because they are primitives; only
     * order, a String, is dropped when null.
     */
    @GET("letters")
    Observable<UApiResult<List<LetterVO>>> getAllLetters(@Query("userId") long userId, @Query("toUserId") long toUserId, @Query("fromUserId") long fromUserId,
                                                  @Query("onlyNotRead") boolean onlyNotRead, @Query("needReverse") boolean needReverse, @Query("order") String order);

    /**
     * Both batch calls send a pair of user ids as form fields: reading uses the to and from users,
     * deleting uses the user and the other user.
     */
    @FormUrlEncoded
    @POST("letters/batch_read")
    Observable<UApiResult<String>> readLetters(@Field("toUserId") long toUserId, @Field("fromUserId") long fromUserId);

    @FormUrlEncoded
    @POST("letters/batch_delete")
    Observable<UApiResult<String>> deleteLetters(@Field("userId") long userId, @Field("otherUserId") long otherUserId);
}
