package com.ixvitix.ukee.login.model.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.login.di.SmsCodeComponent;
import com.ixvitix.ukee.login.model.PasswordResetModel;
import com.ralbevex.webapi.subscriber.WebApiClient;

/**
 * Fields are package-private so the members injector can fill them; the constructor does that.
 */
public final class PasswordResetModelImpl implements PasswordResetModel {
    WebApiClient client;
    UserService userService;
    SmsService smsService;

    public PasswordResetModelImpl() {
        SmsCodeComponent.builder().apiModule(new ApiModule())
                .currentUserProvider(AppLike.getAppComponent()).build().inject(this);
    }

    @Override
    public void sendCode(@NonNull String phone, @NonNull ValueCallback<String> callback,
                         @NonNull StringCallback errorCallback) {
        client.subscribe(smsService.sendCode(phone), UserLoginModelImpl.subscriber(callback, errorCallback));
    }

    @Override
    public void checkCode(@NonNull String phone, @NonNull String code,
                          @NonNull ValueCallback<String> callback, @NonNull StringCallback errorCallback) {
        client.subscribe(smsService.checkCode(phone, code), UserLoginModelImpl.subscriber(callback, errorCallback));
    }

    @Override
    public void resetPassword(@NonNull String phone, @NonNull String passwordCipher,
                              @NonNull ValueCallback<String> callback, @NonNull StringCallback errorCallback) {
        client.subscribe(userService.resetPassword(phone, passwordCipher),
                UserLoginModelImpl.subscriber(callback, errorCallback));
    }
}
