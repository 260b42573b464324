/*
 * Presenter that loads a motion, a training and today's daily record. It passes service
 * observables to the shared WebApiClient and relays successful results to ValueCallbacks. Its
 * constructor injects the client, the three services and the current user through a
 * MotionActivityComponent built from the app component and a new ApiModule, and every method
 * relies on those fields being set.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.MotionService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.contract.TrainingDetailApi;
import com.ixvitix.ukee.train.di.MotionActivityComponent;
import com.ixvitix.ukee.util.TimeUtils;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class MotionPresenter implements TrainingDetailApi {

    WebApiClient apiClient;

    MotionService motionService;

    TrainService trainService;

    UserService userService;

    UserDO currentUser;

    public MotionPresenter() {
        MotionActivityComponent.builder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .inject(this);
    }

    @Override
    public void getMotionDetail(long motionId, @NonNull final ValueCallback<MotionDO> callback) {
        apiClient.subscribe(motionService.getMotion(motionId), new ApiSubscriber<MotionDO>() {
            @Override
            public void onSuccess(MotionDO data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getTrainingDetail(long trainingId, @NonNull final ValueCallback<TrainingVO> callback) {
        // The current user's id is sent along with the training id.
        apiClient.subscribe(trainService.getTrain(trainingId, currentUser.getUserId()), new ApiSubscriber<TrainingVO>() {
            @Override
            public void onSuccess(TrainingVO data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getDailyRecord(@NonNull final ValueCallback<TrainingRecordDailyVO> callback) {
        // The date string comes from TimeUtils.formatDate applied to the current time, so the
        // query follows the device clock.
        String today = TimeUtils.formatDate(System.currentTimeMillis());
        // The literal arguments 0, 1 and 1 are passed unchanged after the user id and date.
        apiClient.subscribe(userService.getTrainDataDaily(currentUser.getUserId(), today, 0, 1, 1), new ApiSubscriber<List<TrainingRecordDailyVO>>() {
            @Override
            public void onSuccess(List<TrainingRecordDailyVO> data) {
                // Only the first record is delivered. A null or empty list means the callback is
                // never called, so callers must not wait on it. With three records, only
                // data.get(0) reaches the callback.
                if (null != data && !data.isEmpty()) {
                    callback.accept(data.get(0));
                }
            }
        });
    }
}
