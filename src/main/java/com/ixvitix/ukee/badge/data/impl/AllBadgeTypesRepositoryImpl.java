/*
 * Fetches the full badge type list for a user over the web API and forwards it to a callback
 * supplied by the caller. The constructor builds an app component and passes this instance to its
 * visit method. fetchAllBadgeTypes then issues the badgeService request, subscribes to it through
 * webApi, and uses an ApiSubscriber whose success handler hands the list on.
 */
package com.ixvitix.ukee.badge.data.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BadgeTypeVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.BadgeService;
import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

public final class AllBadgeTypesRepositoryImpl implements AllBadgeTypesRepository {
    /**
     * Package-private so AllBadgeTypesRepositoryImplFactory can assign it; fetchAllBadgeTypes
     * dereferences webApi and badgeService, so both must be set before it runs.
     */
    WebApiClient webApi;
    BadgeService badgeService;
    UserDO user;

    public AllBadgeTypesRepositoryImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void fetchAllBadgeTypes(long userId, @NonNull final ValueCallback<List<BadgeTypeVO>> callback) {
        // The true flag goes to getAllBadgeTypes as is. callback is only invoked from
        // onSuccess; no other path reaches it.
        webApi.subscribe(badgeService.getAllBadgeTypes(userId, true),
                new ApiSubscriber<List<BadgeTypeVO>>() {
                    @Override
                    public void onSuccess(List<BadgeTypeVO> list) {
                        callback.accept(list);
                    }
                });
    }
}
