/*
 * Creates a training history from caller-supplied text, images, type and status, then reports
 * either the result or the failure message. Both methods copy the image list, serialize it with
 * fastjson when it is not empty, and send the request through webApi. They differ only in the
 * service used and the extra boolean argument. The constructor injects through DynamicComponent,
 * so webApi, both services and user must be set before any call.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.inject.DynamicComponent;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class TrainingHistoryPresenterImpl implements TrainingHistoryPresenter {
    @Inject
    WebApiClient webApi;
    @Inject
    DynamicService dynamicService;
    @Inject
    ClassroomService classroomService;
    @Inject
    UserDO user;

    public TrainingHistoryPresenterImpl() {
        DynamicComponent.builder()
                .setAppComponent(AppLike.getAppComponent())
                .setModule(new ApiModule())
                .build()
                .inject(this);
    }

    @Override
    public void createTrainingHistory(long trainId, long classroomId, int duration, String content, List<String> imageUrls, int type, int status, ValueCallback<TrainingHistoryVO> callback, StringCallback errorCallback) {
        // Copying into a fresh list turns a null imageUrls into an empty one, so the emptiness
        // test needs no null check. For example, imageUrls ["a.jpg","b.jpg"] is sent as the JSON
        // array string ["a.jpg","b.jpg"].
        List<String> imageList = new ArrayList<>();
        if (imageUrls != null) {
            imageList.addAll(imageUrls);
        }
        // An empty image list is sent as null instead of going through JSON.toJSONString. The literal true is
        // the only argument the classroom variant lacks.
        webApi.subscribe(dynamicService.createTrainHistory(user.getUserId(), trainId, duration, classroomId, content, !imageList.isEmpty() ? JSON.toJSONString(imageList) : null, type, true, status), new ApiSubscriber<TrainingHistoryVO>() {
            @Override
            public void onSuccess(TrainingHistoryVO trainingHistoryVO) {
                callback.accept(trainingHistoryVO);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so ApiSubscriber still handles the error. The message,
                // possibly null, then goes to errorCallback.
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        });
    }

    @Override
    public void createTrainingHistoryWithoutFlag(long trainId, long classroomId, int duration, String content, List<String> imageUrls, int type, int status, @NonNull ValueCallback<TrainingHistoryVO> callback, @NonNull StringCallback errorCallback) {
        List<String> imageList = new ArrayList<>();
        if (imageUrls != null) {
            imageList.addAll(imageUrls);
        }
        // Same request shape as createTrainingHistory, but sent through classroomService without
        // the boolean argument. The caller's status is passed through.
        webApi.subscribe(classroomService.createTrainHistory(user.getUserId(), trainId, duration, classroomId, content, !imageList.isEmpty() ? JSON.toJSONString(imageList) : null, type, status), new ApiSubscriber<TrainingHistoryVO>() {
            @Override
            public void onSuccess(TrainingHistoryVO trainingHistoryVO) {
                callback.accept(trainingHistoryVO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        });
    }
}
