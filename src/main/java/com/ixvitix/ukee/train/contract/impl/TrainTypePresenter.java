/*
 * Loads the list of training types. TrainService.getTrainTypes is subscribed on the shared
 * WebApiClient, and a successful list is handed unchanged to the callback. The client and service
 * are filled during construction, before getTrainingTypes can use them.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingTypeDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.contract.TrainingTypeApi;
import com.ixvitix.ukee.train.di.TrainUpdateComponent;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/**
 * 训练类别Presenter实现
 */
public final class TrainTypePresenter implements TrainingTypeApi {

    WebApiClient apiClient;

    TrainService trainService;

    public TrainTypePresenter() {
        // Injection goes through TrainUpdateComponent, which must provide WebApiClient and
        // TrainService for this class.
        TrainUpdateComponent.builder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .inject(this);
    }

    @Override
    public void getTrainingTypes(@NonNull final ValueCallback<List<TrainingTypeDO>> callback) {
        // Needs no user id or other arguments. The list is passed on with no null or empty check,
        // and the callback is not called when the request fails.
        apiClient.subscribe(trainService.getTrainTypes(), new ApiSubscriber<List<TrainingTypeDO>>() {
            @Override
            public void onSuccess(List<TrainingTypeDO> data) {
                callback.accept(data);
            }
        });
    }
}
