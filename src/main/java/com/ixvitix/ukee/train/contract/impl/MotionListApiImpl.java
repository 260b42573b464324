/*
 * Implements the motion list API: each method builds a request from the injected TrainService or
 * ClassroomService, subscribes to it through the shared WebApiClient and passes the response
 * unchanged to the caller's ValueCallback. The constructor must fill the injected fields first,
 * since the methods read them. Only successful responses reach a callback; errors are left to
 * ApiSubscriber's own handling.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.train.contract.MotionListApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * Api实现类
 *
 */

public final class MotionListApiImpl implements MotionListApi {

    @Inject ClassroomService classroomService;
    @Inject WebApiClient client;
    @Inject TrainService trainService;
    @Inject UserDO user;

    public MotionListApiImpl() {
        // Hands this instance to the visit method of a component built from the application
        // component and a new ApiModule; the methods below read client, the two services and user,
        // so they depend on this step.
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void getMotions(long trainTypeId, @NonNull final ValueCallback<List<MotionDO>> callback) {
        // The motion list for a training type is passed on exactly as onSuccess receives it, null
        // or empty included.
        client.subscribe(trainService.getMotions(trainTypeId), new ApiSubscriber<List<MotionDO>>() {
            @Override
            public void onSuccess(List<MotionDO> list) {
                callback.accept(list);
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

    @Override
    public void getTrain(long id, @NonNull final ValueCallback<TrainingVO> callback) {
        // Adds the logged-in user's id from the injected user to the training id; this is the only
        // method here that reads user.
        client.subscribe(trainService.getTrain(id, user.getUserId()), new ApiSubscriber<TrainingVO>() {
            @Override
            public void onSuccess(TrainingVO trainingVO) {
                callback.accept(trainingVO);
            }
        });
    }

    @Override
    public void getClassroomTrainMotions(long id, @NonNull final ValueCallback<List<ClassroomMotionDO>> callback) {
        // Lists the motions of one classroom training, unlike getAllClassroomMotions, which takes
        // no id.
        client.subscribe(classroomService.getClassroomTrainMotions(id), new ApiSubscriber<List<ClassroomMotionDO>>() {
            @Override
            public void onSuccess(List<ClassroomMotionDO> list) {
                callback.accept(list);
            }
        });
    }

}
