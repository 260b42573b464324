/*
 * Declares one Retrofit GET that reads a motion by id from motions, not the py/api path that
 * classroom motions use.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MotionService {
    @GET("motions/{motionId}")
    Observable<UApiResult<MotionDO>> getMotion(@Path("motionId") long motionId);
}
