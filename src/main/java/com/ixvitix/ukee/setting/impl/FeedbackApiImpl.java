/*
 * Sends user feedback to the server through the help service and hands the server's reply string
 * to the caller's callback. The three fields are filled by FeedbackApiInjector, and the
 * constructor passes this instance to a component built from the application component and a new
 * ApiModule.
 */
package com.ixvitix.ukee.setting.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.HelpService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.setting.service.FeedbackApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class FeedbackApiImpl implements FeedbackApi {

    // 由 FeedbackApiInjector 注入
    UserDO user;
    WebApiClient client;
    HelpService helpService;


    public FeedbackApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void commitFeedback(String content, String contact, @NonNull final ValueCallback<String> callback) {
        // The user id is read when the request is built, so user must already be set; the callback
        // is reached only from onSuccess, so a failed request never calls it.
        client.subscribe(helpService.commitFeedback(user.getUserId(), content, contact), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }

}
