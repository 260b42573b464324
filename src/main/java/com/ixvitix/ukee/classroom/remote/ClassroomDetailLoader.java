/*
 * Requests one schoolroom's course detail and one classroom's view data through ClassroomService,
 * and forwards each result to a caller's callback. The constructor builds a component from the app
 * component and a new ApiModule, then passes this instance to its visit. The apiClient,
 * classroomService and user fields that the methods read are the ones
 * ClassroomDetailLoaderMembersInjector assigns.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class ClassroomDetailLoader implements ClassroomSchoolroomApi {

    WebApiClient apiClient;
    ClassroomService classroomService;
    UserDO user;

    public ClassroomDetailLoader() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).
                apiModule(new ApiModule()).build().visit(this);
    }

    /**
     * Here schoolroomId is the first parameter and classroomId the second. Both are passed on to
     * getClassroomCourseDetail in that same order.
     */
    @Override
    public void getSchoolroom(long schoolroomId, long classroomId, @NonNull final ValueCallback<ClassroomSchoolroom> callback) {
        // Only onSuccess is overridden, so the callback fires for a delivered result and not for a
        // failure.
        apiClient.subscribe(classroomService.getClassroomCourseDetail(schoolroomId, classroomId), new ApiSubscriber<ClassroomSchoolroom>() {
            @Override
            public void onSuccess(ClassroomSchoolroom classroomSchoolroom) {
                callback.accept(classroomSchoolroom);
            }
        });
    }

    @Override
    public void getClassroom(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback) {
        // The user id comes from the UserDO stored at construction and is read each time this
        // request is built.
        apiClient.subscribe(classroomService.getClassroom(classroomId, user.getUserId()), new ApiSubscriber<ClassroomVO>() {
            @Override
            public void onSuccess(ClassroomVO vo) {
                callback.accept(vo);
            }
        });
    }
}
