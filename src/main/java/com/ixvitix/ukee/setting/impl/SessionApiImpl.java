/*
 * Sends session requests for the current user: logout, which reports the server's reply to a
 * callback, and push client id registration, which only logs on success. Fields come from
 * SessionApiInjector, and both methods read the user's id when they build the request.
 */
package com.ixvitix.ukee.setting.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.setting.service.SessionApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import timber.log.Timber;

public final class SessionApiImpl implements SessionApi {

    // 由 SessionApiInjector 注入
    UserService userService;
    UserDO user;
    WebApiClient client;


    public SessionApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void logout(@NonNull final ValueCallback<String> callback) {
        // Only the server call is made here; nothing in this method clears or changes the local
        // user object.
        client.subscribe(userService.logout(user.getUserId()), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void updatePushClientId(String clientId) {
        // No callback is taken, so the caller cannot learn whether the update succeeded; the only
        // trace of success is the debug log line.
        client.subscribe(userService.updatePushClientId(user.getUserId(), clientId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                Timber.d("update push clientId success");
            }
        });
    }

}
