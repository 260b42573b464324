/*
 * Searches trainings for the current user. The search condition and the user's id go to
 * TrainService.searchTrains, the observable is subscribed on the shared WebApiClient, and a
 * successful list goes straight to the callback. Injection in the constructor supplies the client,
 * the service and the user.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.contract.TrainingSearchApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/**
 * 训练计划列表实现
 */

public final class TrainingListPresenter implements TrainingSearchApi {

    WebApiClient apiClient;

    TrainService trainService;

    UserDO currentUser;

    public TrainingListPresenter() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }


    @Override
    public void searchTrainings(String condition, @NonNull final ValueCallback<List<TrainingVO>> callback) {
        // The condition string is passed as given, with no trimming or null check, and the user id
        // is placed first.
        apiClient.subscribe(trainService.searchTrains(currentUser.getUserId(), condition), new ApiSubscriber<List<TrainingVO>>() {
            @Override
            public void onSuccess(List<TrainingVO> data) {
                callback.accept(data);
            }
        });
    }
}
