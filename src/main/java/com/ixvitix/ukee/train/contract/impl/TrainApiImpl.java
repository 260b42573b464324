/*
 * Implements the training API, including joining and leaving a training, by building requests from
 * the injected TrainService, subscribing through the shared WebApiClient and passing results to
 * the caller's callbacks. Three of the four methods add the logged-in user's id from the injected
 * user. Unlike the other methods, joinTrain also reports failures, through its separate onAbandon
 * callback.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.train.contract.TrainApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.di.TrainComponentImpl2;

import java.util.List;

import javax.inject.Inject;

/**
 * Api实现类
 *
 */

public final class TrainApiImpl implements TrainApi {

    @Inject WebApiClient client;
    @Inject TrainService trainService;
    @Inject UserDO user;

    public TrainApiImpl() {
        // Injects through TrainComponentImpl2's inject, built from the application component and a
        // new ApiModule; client, trainService and user must be set before any method runs.
        TrainComponentImpl2.builder().setAppComponent(AppLike.getAppComponent()).setApiModule(new ApiModule()).build().inject(this);
    }

    @Override
    public void getTrain(long id, @NonNull final ValueCallback<TrainingVO> callback) {
        client.subscribe(trainService.getTrain(id, user.getUserId()), new ApiSubscriber<TrainingVO>() {
            @Override
            public void onSuccess(TrainingVO trainingVO) {
                callback.accept(trainingVO);
            }
        });
    }

    @Override
    public void joinTrain(long id, @NonNull final ValueCallback<String> onFinish, @NonNull final StringCallback onAbandon) {
        client.subscribe(trainService.joinTrain(id, user.getUserId()), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                onFinish.accept(s);
            }

            @Override
            public void onError(Throwable e) {
                // Runs ApiSubscriber's own error handling first, then passes the exception message
                // to onAbandon; that message can be null for exceptions created without one.
                super.onError(e);
                onAbandon.accept(e.getMessage());
            }
        });
    }

    @Override
    public void getMotions(long trainTypeId, @NonNull final ValueCallback<List<MotionDO>> callback) {
        // The only method here that does not use the user id.
        client.subscribe(trainService.getMotions(trainTypeId), new ApiSubscriber<List<MotionDO>>() {
            @Override
            public void onSuccess(List<MotionDO> list) {
                callback.accept(list);
            }
        });
    }

    @Override
    public void exitTrain(long id, @NonNull final ValueCallback<String> callback) {
        // Only success reaches the callback; a failed exit is not reported to the caller.
        client.subscribe(trainService.exitTrain(id, user.getUserId()), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                callback.accept(s);
            }
        });
    }

}
