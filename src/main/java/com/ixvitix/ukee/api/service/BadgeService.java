/*
 * Declares Retrofit GET calls that read badges as a full list, as one badge by id, and as badge
 * types for a user.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.BadgeDO;
import com.ixvitix.ukee.api.model.BadgeTypeVO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BadgeService {
    @GET("badges")
    Observable<UApiResult<List<BadgeDO>>> getAllBadges();

    /**
     * Both query parameters are primitives, so userId and withBadge are sent on every call, for
     * example userId=7&withBadge=false.
     */
    @GET("badges/types")
    Observable<UApiResult<List<BadgeTypeVO>>> getAllBadgeTypes(@Query("userId") long userId, @Query("withBadge") boolean withBadge);

    @GET("badges/{id}")
    Observable<UApiResult<BadgeDO>> getBadge(@Path("id") long id);
}
