/*
 * Declares Retrofit calls under py/api/easemob/groups that read a group's user list and post
 * group-wide settings and per-user settings for a group id given as a string, which Retrofit
 * URL-encodes into the path.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.UApiResult;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChatService {
    @GET("py/api/easemob/groups/{group_id}/users")
    Observable<UApiResult<List<ChatUserDo>>> getGroupConfig(@Path("group_id") String classroomId);

    /**
     * configs goes out as one form field holding whatever string the caller built; the explicit
     * header replaces the form body's content type with one that names utf-8.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/easemob/groups/{group_id}/configs")
    Observable<UApiResult<String>> setGroupConfigs(@Path("group_id") String groupId, @Field("configs") String configs);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/easemob/groups/{group_id}/users")
    Observable<UApiResult<String>> setGroupUserCongigs(@Path("group_id") String groupId, @Field("easemobUserList") String easemobUserList);
}
