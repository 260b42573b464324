/*
 * Sends and checks SMS codes through smsService and requester, and reports each success to the
 * caller's callback. The constructor hands the new instance to a freshly built component so both
 * fields are set before either method runs. Neither method overrides onError, so a failed request
 * never reaches its callback.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.classroom.api.ClassroomJoinApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

/** 发送和校验短信验证码的接口实现类。 */
public final class SmsCodeRepository implements ClassroomJoinApi {
    WebApiClient requester;
    SmsService smsService;

    public SmsCodeRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }

    @Override
    public void joinByCode(@NonNull final String code, @NonNull final ValueCallback<String> callback) {
        // On success the callback receives the code that was passed in, not the server's result.
        // For example, sending "1234" yields "1234" whatever sendCode returns.
        requester.subscribe(smsService.sendCode(code), new ApiSubscriber<String>(){
            @Override
            public void onSuccess(String result) {
                callback.accept(code);
            }
        });
    }

    @Override
    public void joinByCodeAndPassword(@NonNull String code, @NonNull String password, @NonNull final ValueCallback<String> callback) {
        // Here the server's result from checkCode is forwarded unchanged, unlike joinByCode, which
        // echoes its input.
        requester.subscribe(smsService.checkCode(code, password), new ApiSubscriber<String>(){
            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }
        });
    }
}
