/*
 * Fetches the training subtypes for one type id. The id goes to TrainService.getTrainSubType, the
 * observable is subscribed on the shared WebApiClient, and a successful list is passed unchanged
 * to the callback. Both fields are set when the constructor runs injection.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingSubTypeVO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.contract.TrainingSubTypeApi;
import com.ixvitix.ukee.train.di.TrainDeleteComponent;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/**
 * 获取训练子类型
 */
public final class TrainSubTypePresenter implements TrainingSubTypeApi {

    WebApiClient apiClient;

    TrainService trainService;

    public TrainSubTypePresenter() {
        // Injection goes through TrainDeleteComponent, which must provide WebApiClient and
        // TrainService for this class.
        TrainDeleteComponent.builder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .inject(this);
    }

    @Override
    public void getTrainingSubTypes(long typeId, @NonNull final ValueCallback<List<TrainingSubTypeVO>> callback) {
        // No user id is involved; typeId is the only request argument, and the callback gets
        // nothing on failure.
        apiClient.subscribe(trainService.getTrainSubType(typeId), new ApiSubscriber<List<TrainingSubTypeVO>>() {
            @Override
            public void onSuccess(List<TrainingSubTypeVO> data) {
                callback.accept(data);
            }
        });
    }
}
