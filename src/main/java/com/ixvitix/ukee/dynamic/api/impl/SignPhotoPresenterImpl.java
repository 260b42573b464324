/*
 * Fetches the default sign-in photo list for SignPhotoPresenter. dynamicService builds the
 * request, webApi runs it, and onSuccess hands the list to the callback. The constructor passes
 * this instance to a newly built component, so webApi and dynamicService must be set before
 * loadDefaultSignInPhotos is called.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.SignImageDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

import javax.inject.Inject;

public final class SignPhotoPresenterImpl implements SignPhotoPresenter {
    @Inject
    WebApiClient webApi;
    @Inject
    DynamicService dynamicService;

    public SignPhotoPresenterImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void loadDefaultSignInPhotos(@NonNull ValueCallback<List<SignImageDO>> callback) {
        // Takes no user or id argument. With no onError override, a failure never reaches the
        // callback.
        webApi.subscribe(dynamicService.getDefaultSignInPhotos(), new ApiSubscriber<List<SignImageDO>>() {
            @Override
            public void onSuccess(List<SignImageDO> defaultSignInDOList) {
                callback.accept(defaultSignInDOList);
            }
        });
    }
}
