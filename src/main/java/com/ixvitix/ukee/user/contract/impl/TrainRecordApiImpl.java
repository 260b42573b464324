package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.user.contract.TrainRecordApi;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

/**
 * Reads any user's training totals. The callback runs only on success.
 */
public final class TrainRecordApiImpl implements TrainRecordApi {
    WebApiClient api;
    UserService userService;

    public TrainRecordApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getTrainingRecord(long userId, final ValueCallback<TrainingRecordVO> callback) {
        api.subscribe(userService.getTrainRecord(userId), new ApiSubscriber<TrainingRecordVO>() {
            @Override
            public void onSuccess(TrainingRecordVO result) {
                callback.accept(result);
            }
        });
    }
}
