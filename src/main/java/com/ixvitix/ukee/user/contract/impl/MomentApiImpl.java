package com.ixvitix.ukee.user.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.user.contract.MomentApi;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

/**
 * The injected user's own moments, as the user sees them. Callbacks run only on success.
 */
public final class MomentApiImpl implements MomentApi {
    WebApiClient api;
    UserService userService;
    DynamicService dynamicService;
    UserDO user;

    public MomentApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getMoments(int offset, int size, @NonNull final ValueCallback<List<MomentVO>> callback) {
        // The user is both the owner and the viewer; classroom moments are listed too.
        api.subscribe(userService.getMoments(user.getUserId(), user.getUserId(), false, offset, size), new ApiSubscriber<List<MomentVO>>() {
            @Override
            public void onSuccess(List<MomentVO> result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void likeMoment(@NonNull MomentVO moment, @NonNull final ValueCallback<List<UserDO>> callback) {
        api.subscribe(dynamicService.likeMoment(moment.getMoment().getMomentId(), user.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void cancelLikeMoment(@NonNull MomentVO moment, @NonNull final ValueCallback<List<UserDO>> callback) {
        api.subscribe(dynamicService.cancelLikeMoment(moment.getMoment().getMomentId(), user.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> result) {
                callback.accept(result);
            }
        });
    }
}
