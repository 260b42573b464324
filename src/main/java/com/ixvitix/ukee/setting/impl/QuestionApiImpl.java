/*
 * Fetches one page of common questions from the help service and passes the list to the caller's
 * callback. Unlike the other setting implementations here it holds no user, so the request carries
 * no user id.
 */
package com.ixvitix.ukee.setting.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.CommonQuestionDO;
import com.ixvitix.ukee.api.service.HelpService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.setting.service.QuestionApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class QuestionApiImpl implements QuestionApi {

    // 由 QuestionApiInjector 注入
    WebApiClient client;
    HelpService helpService;


    public QuestionApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getQuestions(final int page, final int limit, @NonNull final ValueCallback<List<CommonQuestionDO>> callback) {
        // page and limit are forwarded unchanged with no range check here; the callback is reached
        // only from onSuccess.
        client.subscribe(helpService.getQuestions(page, limit), new ApiSubscriber<List<CommonQuestionDO>>() {
            @Override
            public void onSuccess(List<CommonQuestionDO> data) {
                callback.accept(data);
            }
        });
    }


}
