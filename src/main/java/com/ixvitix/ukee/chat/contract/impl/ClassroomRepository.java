/*
 * Loads classroom data from the web API and hands each result to the caller's ValueCallback. The
 * constructor injects the client, the service and the current user. Each fetch builds a request
 * from ClassroomService and passes it to WebApiClient.subscribe with an ApiSubscriber that
 * forwards the success value.
 */
package com.ixvitix.ukee.chat.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.chat.contract.ClassroomDataSource;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

public final class ClassroomRepository implements ClassroomDataSource {

    WebApiClient webApi;
    ClassroomService classroomService;
    UserDO user;

    /**
     * Injection happens here, so the fields are usable only after construction completes; each
     * instance builds its own component and ApiModule.
     */
    public ClassroomRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void fetchClassroomSchoolroom(long classroomId, long schoolroomId, @NonNull ValueCallback<ClassroomSchoolroom> callback) {
        // Only onSuccess passes a value to the callback here; when and on which thread it is
        // delivered depends on WebApiClient.
        webApi.subscribe(classroomService.getClassroomCourseDetail(classroomId, schoolroomId), new ApiSubscriber<ClassroomSchoolroom>() {

            @Override
            public void onSuccess(ClassroomSchoolroom data) {
                handleSchoolroom(data);
            }

            public void handleSchoolroom(ClassroomSchoolroom data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void fetchClassroom(long classroomId, @NonNull ValueCallback<ClassroomVO> callback) {
        // user must be injected and non-null, because its id is read while the request is built,
        // before subscribing.
        webApi.subscribe(classroomService.getClassroom(classroomId, user.getUserId()), new ApiSubscriber<ClassroomVO>() {

            @Override
            public void onSuccess(ClassroomVO data) {
                handleClassroom(data);
            }

            public void handleClassroom(ClassroomVO data) {
                callback.accept(data);
            }
        });
    }
}
