package com.ixvitix.ukee.login.model.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.login.di.UserApiComponent;
import com.ixvitix.ukee.login.model.UserLoginModel;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

/**
 * Fields are package-private so the members injector can fill them; the constructor does that.
 */
public final class UserLoginModelImpl implements UserLoginModel {
    WebApiClient client;
    UserService userService;

    public UserLoginModelImpl() {
        UserApiComponent.builder().apiModule(new ApiModule()).build().inject(this);
    }

    @Override
    public void login(@NonNull String phone, @NonNull String passwordCipher,
                      @NonNull ValueCallback<UserDO> callback, @NonNull StringCallback errorCallback) {
        client.subscribe(userService.login(phone, passwordCipher), subscriber(callback, errorCallback));
    }

    @Override
    public void thirdPartyLogin(String wechat, String qq, String weibo, String nickname, boolean male,
                                String headPortrait, @NonNull ValueCallback<UserDO> callback,
                                @NonNull StringCallback errorCallback) {
        client.subscribe(userService.thirdLogin(wechat, qq, weibo, nickname, male, headPortrait),
                subscriber(callback, errorCallback));
    }

    static <T> ApiSubscriber<T> subscriber(final ValueCallback<T> callback, final StringCallback errorCallback) {
        return new ApiSubscriber<T>() {
            @Override
            public void onSuccess(T value) {
                callback.accept(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        };
    }
}
