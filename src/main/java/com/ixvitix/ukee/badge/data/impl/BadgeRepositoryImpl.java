/*
 * Loads one badge by id over the web API and passes it to a callback. It follows the same pattern
 * as AllBadgeTypesRepositoryImpl: the constructor hands this instance to a newly built app
 * component, and fetchBadge subscribes badgeService.getBadge through webApi.
 */
package com.ixvitix.ukee.badge.data.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BadgeDO;
import com.ixvitix.ukee.api.service.BadgeService;
import com.ixvitix.ukee.badge.data.BadgeRepository;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

public final class BadgeRepositoryImpl implements BadgeRepository {
    /**
     * Package-private for BadgeRepositoryImplFactory; fetchBadge dereferences both fields, so they
     * must be assigned before it is called.
     */
    WebApiClient webApi;
    BadgeService badgeService;

    public BadgeRepositoryImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void fetchBadge(long badgeId, @NonNull final ValueCallback<BadgeDO> callback) {
        // callback.accept is only called from onSuccess, with the fetched BadgeDO.
        webApi.subscribe(badgeService.getBadge(badgeId),
                new ApiSubscriber<BadgeDO>() {
                    @Override
                    public void onSuccess(BadgeDO result) {
                        callback.accept(result);
                    }
                });
    }
}
