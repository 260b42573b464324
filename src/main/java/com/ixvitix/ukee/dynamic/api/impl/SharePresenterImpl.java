/*
 * Loads share data and classroom training details for SharePresenter. Each service builds a
 * request, webApi runs it, and onSuccess passes the decoded result to the callback. The
 * constructor hands this instance to a component built from the app-wide component and a fresh
 * ApiModule, so all three @Inject fields must be set before any method runs. No method overrides
 * onError, so on failure the callback is not invoked and handling stays with ApiSubscriber.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomTrainingDO;
import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.dynamic.api.SharePresenter;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Inject;

public final class SharePresenterImpl implements SharePresenter {
    @Inject
    WebApiClient webApi;
    @Inject
    ShareService shareService;
    @Inject
    ClassroomService classroomService;

    public SharePresenterImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void loadSignInShare(long signInId, @NonNull ValueCallback<ShareDO> callback) {
        // Same ShareService.getSignInShare request as MomentPresenterImpl.loadSignInShare.
        webApi.subscribe(shareService.getSignInShare(signInId), new ApiSubscriber<ShareDO>() {
            @Override
            public void onSuccess(ShareDO sdo) {
                callback.accept(sdo);
            }
        });
    }

    @Override
    public void loadClassroomTrainSignInShare(long classroomTrainId, @NonNull ValueCallback<ShareDO> callback) {
        webApi.subscribe(shareService.getClassroomTrainSignInShare(classroomTrainId), new ApiSubscriber<ShareDO>() {
            @Override
            public void onSuccess(ShareDO sdo) {
                callback.accept(sdo);
            }
        });
    }

    @Override
    public void loadClassroomTraining(long classroomTrainId, @NonNull ValueCallback<ClassroomTrainingDO> callback) {
        // The only method here that uses classroomService. The same id parameter name goes to a
        // different service than the share loaders use.
        webApi.subscribe(classroomService.getClassroomTraining(classroomTrainId), new ApiSubscriber<ClassroomTrainingDO>() {
            @Override
            public void onSuccess(ClassroomTrainingDO ctdo) {
                callback.accept(ctdo);
            }
        });
    }
}
