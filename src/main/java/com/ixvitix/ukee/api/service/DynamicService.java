/*
 * Declares Retrofit calls for moments: paged feeds for a user, a classroom or recommendations,
 * single moments, likes, comments and replies, unread counts and read marks, training histories
 * and default sign-in images. Each returns an RxJava Observable of UApiResult. Numeric and boolean
 * parameters are primitives, so they are always sent. The first two feeds page with long offset
 * and size, and the recommendation feed pages with int.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.DynamicUnread;
import com.ixvitix.ukee.api.model.MomentCommentDO;
import com.ixvitix.ukee.api.model.MomentCommentVO;
import com.ixvitix.ukee.api.model.MomentUnreadVO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.SignImageDO;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.UApiResult;
import com.ixvitix.ukee.api.model.UserDO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DynamicService {
    @GET("moments")
    Observable<UApiResult<List<MomentVO>>> getMoments(@Query("userId") long userId, @Query("excludeClassroom") boolean excludeClassroom,
                                               @Query("want") int want, @Query("offset") long offset, @Query("size") long size);

    /**
     * Shares the moments path with getMoments; classroomId is added and want is not sent.
     */
    @GET("moments")
    Observable<UApiResult<List<MomentVO>>> getClassroomMoments(@Query("userId") long userId, @Query("classroomId") long classroomId,
                                                        @Query("excludeClassroom") boolean excludeClassroom,
                                                        @Query("offset") long offset, @Query("size") long size);

    @GET("moments/{id}")
    Observable<UApiResult<MomentVO>> getMoment(@Path("id") long momentId, @Query("userId") long userId);

    @GET("moments/first_no_read")
    Observable<UApiResult<MomentVO>> getFirstNotReadMoment(@Query("userId") long userId);

    @DELETE("moments/{id}")
    Observable<UApiResult<String>> deleteMoment(@Path("id") long momentId);

    /**
     * Liking posts userId as a form field, while cancelling, a DELETE, puts it in the query
     * because Retrofit allows no form body there; both return a user list.
     */
    @FormUrlEncoded
    @POST("moments/{id}/like")
    Observable<UApiResult<List<UserDO>>> likeMoment(@Path("id") long momentId, @Field("userId") long userId);

    @DELETE("moments/{id}/like")
    Observable<UApiResult<List<UserDO>>> cancelLikeMoment(@Path("id") long momentId, @Query("userId") long userId);

    /**
     * all is sent as true or false on every call.
     */
    @GET("moments/{momentId}/comments")
    Observable<UApiResult<List<MomentCommentVO>>> getMomentComments(@Path("momentId") long momentId, @Query("all") boolean all);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("moments/{momentId}/comments")
    Observable<UApiResult<MomentCommentDO>> commentMoment(@Path("momentId") long momentId, @Field("userId") long userId, @Field("content") String content);

    @DELETE("moments/comments/{commentId}")
    Observable<UApiResult<String>> deleteMomentComment(@Path("commentId") long commentId);

    /**
     * Shares commentMoment's POST path and adds replyUserId; form fields are encoded in parameter
     * order, so content precedes replyUserId.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("moments/{momentId}/comments")
    Observable<UApiResult<MomentCommentDO>> replyMomentComment(@Path("momentId") long momentId, @Field("userId") long userId,
                                                        @Field("content") String content, @Field("replyUserId") long replyUserId);

    /**
     * Posts to training/history, unlike ClassroomService.createTrainHistory at py/api/historys,
     * and also sends needBadge; Retrofit omits null String fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("training/history")
    Observable<UApiResult<TrainingHistoryVO>> createTrainHistory(@Field("userId") long userId, @Field("trainingId") long trainingId,
                                                          @Field("feelingType") long feelingType, @Field("spendTime") long spendTime,
                                                          @Field("feelingContent") String feelingContent, @Field("trainingPictures") String trainingPictures,
                                                          @Field("energyPoint") int energyPoint, @Field("needBadge") boolean needBadge, @Field("show") int show);

    @GET("training/history/{historyId}")
    Observable<UApiResult<TrainingHistoryVO>> getTrainHistory(@Path("historyId") long historyId);

    /**
     * Returns counts only; the unread entries themselves come from getUnreadMomentLikes.
     */
    @GET("moments/unread/num")
    Observable<UApiResult<DynamicUnread>> dynamicUnread(@Query("userId") long userId);

    @GET("moments/unread")
    Observable<UApiResult<List<MomentUnreadVO>>> getUnreadMomentLikes(@Query("userId") long userId);

    /**
     * A PUT with only query parameters, so Retrofit sends an empty body; likeIds travels as one
     * URL-encoded string the caller builds.
     */
    @PUT("moments/unread")
    Observable<UApiResult<String>> setLikesAlreadyRead(@Query("userId") long userId, @Query("likeIds") String likeIds);

    @GET("moments/default_sign_images")
    Observable<UApiResult<List<SignImageDO>>> getDefaultSignInPhotos();

    @GET("moments/recommendation")
    Observable<UApiResult<List<MomentVO>>> getMomentsRecommend(@Query("userId") long userId, @Query("offset") int offset, @Query("size") int size);
}
