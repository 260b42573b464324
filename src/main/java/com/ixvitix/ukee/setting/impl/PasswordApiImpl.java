/*
 * Asks the server to change the current user's password and passes the server's reply string to
 * the caller's callback. The fields are filled by PasswordApiInjector, and the constructor hands
 * this instance to a freshly built component.
 */
package com.ixvitix.ukee.setting.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.setting.service.PasswordApi;
import com.ixvitix.ukee.util.PasswordEncoder;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class PasswordApiImpl implements PasswordApi {

    // 由 PasswordApiInjector 注入
    UserService userService;
    UserDO user;
    WebApiClient client;


    public PasswordApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void modifyPassword(String oldPassword, String password, @NonNull final ValueCallback<String> callback) {
        // Both the old and the new password go through PasswordEncoder.encode before being sent,
        // so the service gets the encoded forms rather than the arguments as passed; the callback
        // is reached only from onSuccess.
        client.subscribe(userService.modifyPassword(user.getUserId(),
                PasswordEncoder.encode(oldPassword),
                PasswordEncoder.encode(password)), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {

                callback.accept(data);
            }
        });
    }

}
