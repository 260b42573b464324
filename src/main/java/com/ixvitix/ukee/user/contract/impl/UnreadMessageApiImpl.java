package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.model.UserUnreadMessage;
import com.ixvitix.ukee.user.contract.UnreadMessageApi;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

/**
 * The injected user's unread messages. Callbacks run only on success.
 */
public final class UnreadMessageApiImpl implements UnreadMessageApi {
    WebApiClient api;
    DynamicService dynamicService;
    UserService userService;
    UserDO user;

    public UnreadMessageApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getUnreadMessages(final ValueCallback<UserUnreadMessage> callback) {
        api.subscribe(userService.getUnreadMessages(user.getUserId()), new ApiSubscriber<UserUnreadMessage>() {
            @Override
            public void onSuccess(UserUnreadMessage result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void setAllRead(final ValueCallback<String> callback) {
        api.subscribe(userService.setAllRead(user.getUserId()), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }
        });
    }
}
