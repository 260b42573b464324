/*
 * Records a training history from ids, duration and type only, and fills the remaining request
 * arguments with fixed values. The constructor injects through DynamicPresenterComponent rather
 * than the component the share and moment presenters use, so webApi, both services and user must
 * be set before any call. Results reach the callback only from onSuccess, and failures are not
 * reported to the caller.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.dynamic.api.SimpleTrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.inject.DynamicPresenterComponent;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Inject;

public final class SimpleTrainingHistoryPresenterImpl implements SimpleTrainingHistoryPresenter {
    @Inject
    WebApiClient webApi;
    @Inject
    DynamicService dynamicService;
    @Inject
    ClassroomService classroomService;
    @Inject
    UserDO user;

    public SimpleTrainingHistoryPresenterImpl() {
        DynamicPresenterComponent.builder()
                .setAppComponent(AppLike.getAppComponent())
                .setApiModule(new ApiModule())
                .build()
                .inject(this);
    }

    @Override
    public void createTrainingHistory(long trainId, long classroomId, int duration, int type, ValueCallback<TrainingHistoryVO> callback) {
        // The service argument order puts duration before classroomId. Content is an empty string,
        // images are null, the boolean is the literal true and status is fixed at 1, whereas
        // TrainingHistoryPresenterImpl takes these from the caller.
        webApi.subscribe(dynamicService.createTrainHistory(user.getUserId(), trainId, duration, classroomId, "", null, type, true, 1), new ApiSubscriber<TrainingHistoryVO>() {
            @Override
            public void onSuccess(TrainingHistoryVO trainingHistoryVO) {
                callback.accept(trainingHistoryVO);
            }
        });
    }

    @Override
    public void createClassroomTrainingHistory(long trainId, long classroomId, int duration, int type, @NonNull ValueCallback<TrainingHistoryVO> callback) {
        // Goes through classroomService with no boolean argument and sends content as null rather
        // than an empty string. Status is again 1.
        webApi.subscribe(classroomService.createTrainHistory(user.getUserId(), trainId, duration, classroomId, null, null, type, 1), new ApiSubscriber<TrainingHistoryVO>() {
            @Override
            public void onSuccess(TrainingHistoryVO trainingHistoryVO) {
                callback.accept(trainingHistoryVO);
            }
        });
    }
}
