/*
 * Fetches one schoolroom's course detail and one classroom's view data over the web API, and hands
 * each result to a callback supplied by the caller. The constructor builds a component from the
 * app component and a new ApiModule, then passes this instance to the component's visit method.
 * The three package-visible fields read below are the ones
 * ClassroomCourseDetailFetcherMembersInjector assigns. Each method wraps a ClassroomService call
 * in an ApiSubscriber and runs it through the shared WebApiClient, so results arrive
 * asynchronously.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomDetailApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class ClassroomCourseDetailFetcher implements ClassroomSchoolroomDetailApi {

    WebApiClient apiClient;
    ClassroomService classroomService;
    UserDO user;

    public ClassroomCourseDetailFetcher() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).
                apiModule(new ApiModule()).build().visit(this);
    }

    /**
     * Passes classroomId as the first argument and schoolroomId as the second, in the order this
     * method received them.
     */
    @Override
    public void getSchoolroom(long classroomId, long schoolroomId, @NonNull final ValueCallback<ClassroomSchoolroom> callback) {
        // The callback is called only from onSuccess, so a failed request never reaches it from
        // this code.
        apiClient.subscribe(classroomService.getClassroomCourseDetail(classroomId, schoolroomId), new ApiSubscriber<ClassroomSchoolroom>() {
            @Override
            public void onSuccess(ClassroomSchoolroom classroomSchoolroom) {
                callback.accept(classroomSchoolroom);
            }
        });
    }

    @Override
    public void getClassroom(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback) {
        // The user id is read when the request is built, from the UserDO assigned during
        // construction. user must therefore be set before this call, or the dereference throws.
        apiClient.subscribe(classroomService.getClassroom(classroomId, user.getUserId()), new ApiSubscriber<ClassroomVO>() {
            @Override
            public void onSuccess(ClassroomVO vo) {
                callback.accept(vo);
            }
        });
    }
}
