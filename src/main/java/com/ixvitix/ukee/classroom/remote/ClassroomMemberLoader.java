/*
 * Looks up one classroom member and one classroom's view data through ClassroomService, and passes
 * each result to a caller's callback. The constructor builds a component from the app component
 * and a new ApiModule, then passes this instance to its visit. The fields read below are the ones
 * ClassroomMemberLoaderMembersInjector assigns. Each request runs asynchronously through the
 * shared WebApiClient.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomMemberQueryApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class ClassroomMemberLoader implements ClassroomMemberQueryApi {
    WebApiClient apiClient;
    ClassroomService classroomService;
    UserDO user;

    public ClassroomMemberLoader() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule()).build().visit(this);
    }

    /**
     * The lookup takes only the member id. The callback is reached only from onSuccess, so a
     * failed request does not invoke it here.
     */
    @Override
    public void getMember(long memberId, @NonNull final ValueCallback<ClassroomMemberVO> callback) {
        apiClient.subscribe(classroomService.getClassroomMember(memberId), new ApiSubscriber<ClassroomMemberVO>() {
            @Override
            public void onSuccess(ClassroomMemberVO vo) {
                callback.accept(vo);
            }
        });
    }

    @Override
    public void getClassroom(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback) {
        // The user id is taken from the UserDO set at construction and read when this request is
        // built. user must already be set, or this line throws.
        apiClient.subscribe(classroomService.getClassroom(classroomId, user.getUserId()), new ApiSubscriber<ClassroomVO>() {
            @Override
            public void onSuccess(ClassroomVO vo) {
                callback.accept(vo);
            }
        });
    }
}
