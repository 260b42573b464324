/*
 * Turns each classroom training call into a request built by the injected ClassroomService or
 * UserService, runs it through the shared WebApiClient and forwards the result to the caller's
 * ValueCallback from an ApiSubscriber's onSuccess. Every method reads the injected fields, so they
 * must be set when the constructor returns. Only onSuccess is overridden, so on failure the
 * callback is not called.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.train.contract.ClassroomTrainApi;
import com.ixvitix.ukee.util.TimeUtils;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * Api实现类
 *
 */

public class ClassroomTrainApiImpl implements ClassroomTrainApi {

    @Inject WebApiClient client;
    @Inject ClassroomService classroomService;
    @Inject UserService userService;
    @Inject UserDO user;

    public ClassroomTrainApiImpl() {
        // Builds a component from the application component and a fresh ApiModule and passes this
        // instance to its visit method; the @Inject fields above are read by every method, so they
        // depend on being set here.
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void getCurrentClassroomTraining(long userId, @NonNull final ValueCallback<ClassroomTrainingVO> callback) {
        // Sends both the requested userId and the logged-in user's id taken from the injected
        // user.
        client.subscribe(classroomService.getCurrentClassroomTraining(userId, user.getUserId()), new ApiSubscriber<ClassroomTrainingVO>() {
            @Override public void onSuccess(ClassroomTrainingVO classroomTrainingVO) {
                callback.accept(classroomTrainingVO);
            }
        });
    }

    @Override
    public void getAllClassroomMotions(@NonNull final ValueCallback<List<ClassroomMotionDO>> callback) {
        client.subscribe(classroomService.getAllClassroomMotions(), new ApiSubscriber<List<ClassroomMotionDO>>() {
            @Override
            public void onSuccess(List<ClassroomMotionDO> list) {
                callback.accept(list);
            }
        });
    }

    @Override public void getTrainDataDaily(@NonNull final ValueCallback<TrainingRecordDailyVO> callback) {
        // Asks for the logged-in user's daily training data starting from the current time
        // formatted by TimeUtils.formatDate; the trailing 0, 1, 1 are passed unchanged.
        client.subscribe(userService.getTrainDataDaily(user.getUserId(), TimeUtils.formatDate(System.currentTimeMillis()), 0, 1, 1),
                new ApiSubscriber<List<TrainingRecordDailyVO>>() {
                    @Override public void onSuccess(List<TrainingRecordDailyVO> list) {
                        // Only the first record is forwarded: a list of three records yields just
                        // element 0, while a null or empty list means the callback never runs, so
                        // callers must not wait on it.
                        if (list != null && !list.isEmpty()) {
                            callback.accept(list.get(0));
                        }
                    }
                });
    }

}
