/*
 * Declares Retrofit GETs that fetch share data for a user, a sign-in history, a classroom and a
 * classroom training sign-in. The two history calls use different path families,
 * share/training/history and py/api/share/historys, and each is keyed by a history id.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.api.model.ShareUserDO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ShareService {
    @GET("share/users/{userId}")
    Observable<UApiResult<ShareUserDO >> getShareUser(@Path("userId") long userId);

    @GET("share/training/history/{historyId}")
    Observable<UApiResult<ShareDO>> getSignInShare(@Path("historyId") long historyId);

    @GET("py/api/share/classrooms/{classroom_id}")
    Observable<UApiResult<ShareDO>> getClassroomShare(@Path("classroom_id") long classroomId);

    @GET("py/api/share/historys/{history_id}")
    Observable<UApiResult<ShareDO>> getClassroomTrainSignInShare(@Path("history_id") long historyId);

}
