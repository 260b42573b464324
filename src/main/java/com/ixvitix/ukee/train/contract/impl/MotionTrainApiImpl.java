/*
 * Implements the motion training API by mapping each call onto a request from the injected
 * MotionService, TrainService or ClassroomService, subscribing through the shared WebApiClient and
 * forwarding the body to the caller's ValueCallback. All five injected fields must be set by the
 * constructor before any method is used. Callbacks run only from onSuccess, so a failed request
 * leaves them uncalled.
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
import com.ixvitix.ukee.api.service.MotionService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.train.contract.MotionTrainApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * Api实现类
 *
 */

public final class MotionTrainApiImpl implements MotionTrainApi {

    @Inject ClassroomService classroomService;
    @Inject WebApiClient client;
    @Inject MotionService motionService;
    @Inject TrainService trainService;
    @Inject UserDO user;

    public MotionTrainApiImpl() {
        // Builds a component from the application component and a new ApiModule and hands this
        // instance to its visit method, which the injected fields depend on.
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void getMotion(long id, final ValueCallback<MotionDO> callback) {
        // Fetches a single motion by id through MotionService, the only method using that service.
        client.subscribe(motionService.getMotion(id), new ApiSubscriber<MotionDO>() {
            @Override
            public void onSuccess(MotionDO motionDO) {
                callback.accept(motionDO);
            }
        });
    }

    @Override
    public void getAllClassroomMotions(@NonNull final ValueCallback<List<ClassroomMotionDO>> callback) {
        // Takes no id and returns every classroom motion.
        client.subscribe(classroomService.getAllClassroomMotions(), new ApiSubscriber<List<ClassroomMotionDO>>() {
            @Override
            public void onSuccess(List<ClassroomMotionDO> list) {
                callback.accept(list);
            }
        });
    }

    @Override
    public void getTrain(long id, final ValueCallback<TrainingVO> callback) {
        // Combines the training id with the logged-in user's id read from the injected user.
        client.subscribe(trainService.getTrain(id, user.getUserId()), new ApiSubscriber<TrainingVO>() {
            @Override
            public void onSuccess(TrainingVO trainingVO) {
                callback.accept(trainingVO);
            }
        });
    }

    @Override
    public void getClassroomTrainMotion(long id, @NonNull final ValueCallback<ClassroomMotionDO> callback) {
        // Returns one classroom motion by its id, whereas getClassroomTrainMotions below returns
        // the list for a classroom training id.
        client.subscribe(classroomService.getClassroomTrainMotion(id), new ApiSubscriber<ClassroomMotionDO>() {
            @Override
            public void onSuccess(ClassroomMotionDO classroomMotionDO) {
                callback.accept(classroomMotionDO);
            }
        });
    }

    @Override
    public void getClassroomTrainMotions(long id, @NonNull final ValueCallback<List<ClassroomMotionDO>> callback) {
        client.subscribe(classroomService.getClassroomTrainMotions(id), new ApiSubscriber<List<ClassroomMotionDO>>() {
            @Override
            public void onSuccess(List<ClassroomMotionDO> list) {
                callback.accept(list);
            }
        });
    }

}
