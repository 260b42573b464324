/*
 * Presenter for the user's joined trainings. It lists them, removes one, and stores their display
 * order. Each action subscribes a service observable on the shared WebApiClient and relays the
 * successful result to a ValueCallback. Fields are injected in the constructor through a component
 * built from the app component and a new ApiModule.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.contract.TrainingSaveApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/**
 * 训练计划保存、更新、删除实现
 */

public final class TrainJoinPresenter implements TrainingSaveApi {

    WebApiClient apiClient;

    UserService userService;

    TrainService trainService;

    UserDO currentUser;

    public TrainJoinPresenter() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void deleteTraining(long trainingId, @NonNull final ValueCallback<String> callback) {
        // Sends exitTrain for the training and the current user, and forwards the returned string.
        apiClient.subscribe(trainService.exitTrain(trainingId, currentUser.getUserId()), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }


    @Override
    public void getTrainings(@NonNull final ValueCallback<List<TrainingVO>> callback) {
        // Requests trainsJoined for the current user and forwards the list unchanged.
        apiClient.subscribe(userService.trainsJoined(currentUser.getUserId()), new ApiSubscriber<List<TrainingVO>>() {
            @Override
            public void onSuccess(List<TrainingVO> data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void saveTrainings(List<TrainingVO> trainings, @NonNull final ValueCallback<String> callback) {
        // Builds a map from each training id, as a string key, to its 1-based position in the
        // list. For example, ids 7 and 3 give "7" to 1 and "3" to 2. A duplicate id keeps its
        // later position, and a null list sends an empty object. A null element or a null
        // getTraining() throws before any request is made.
        com.alibaba.fastjson.JSONObject trainSortJObject = new com.alibaba.fastjson.JSONObject();
        if (null != trainings) {
            for (int i = 0; i < trainings.size(); i++) {
                trainSortJObject.put(String.valueOf(trainings.get(i).getTraining().getTrainingId()), i + 1);
            }
        }
        String trainSortJson = com.alibaba.fastjson.JSON.toJSONString(trainSortJObject);
        // Logs the serialized order at debug level through Timber.
        timber.log.Timber.d("trainSortJson = " + trainSortJson);
        // The server receives the JSON string, not the list, together with the current user's id.
        apiClient.subscribe(userService.updateUserTrainOrder(currentUser.getUserId(), trainSortJson), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }
}
