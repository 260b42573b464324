package com.ixvitix.ukee.user.contract.impl;

import com.alibaba.fastjson.JSON;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.IdentityApplyDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.user.contract.IdentityApi;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

/**
 * Sends the injected user's identity application. The callback runs only on success.
 */
public final class IdentityApiImpl implements IdentityApi {
    WebApiClient api;
    UserService userService;
    UserDO user;

    public IdentityApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void applyIdentity(int identity, List<String> photos, final ValueCallback<IdentityApplyDO> callback) {
        // The picture addresses travel as one JSON array string, like a moment's pictures.
        api.subscribe(userService.applyIdentity(user.getUserId(), identity, JSON.toJSONString(photos)), new ApiSubscriber<IdentityApplyDO>() {
            @Override
            public void onSuccess(IdentityApplyDO result) {
                callback.accept(result);
            }
        });
    }
}
