/*
 * Queries a classroom's view data and its list of committee members, reporting a result or an
 * error message through separate callbacks. The constructor builds a component from the app
 * component and a new ApiModule, then passes this instance to its visit. The three fields the
 * methods read are the ones ClassroomInfoLoaderMembersInjector assigns. Both requests go through
 * the shared WebApiClient as ApiSubscriber subscriptions, so results and errors arrive
 * asynchronously.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomCommitteeApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/**
 * 用以班委和班级的查询
 */
public final class ClassroomInfoLoader implements ClassroomCommitteeApi {

    WebApiClient apiClient;
    ClassroomService classroomService;
    UserDO user;

    public ClassroomInfoLoader() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).
                apiModule(new ApiModule()).build().visit(this);
    }

    /**
     * The classroom request carries the user id of the UserDO injected at construction. A result
     * goes to callback, and a failure goes to errorCallback.
     */
    @Override
    public void getClassroomForCommittee(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback, @NonNull final StringCallback errorCallback) {
        apiClient.subscribe(classroomService.getClassroom(classroomId, user.getUserId()), new ApiSubscriber<ClassroomVO>() {
            @Override
            public void onSuccess(ClassroomVO vo) {
                callback.accept(vo);
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs before the caller's error callback, so ApiSubscriber's own
                // failure handling still happens first.
                super.onError(e);
                // Throwable.getMessage can return null, so errorCallback may receive null for an
                // exception that has no message.
                errorCallback.accept(e.getMessage());
            }
        });
    }

    @Override
    public void listCommitteeMembers(long classroomId, @NonNull final ValueCallback<List<ClassroomMemberVO>> callback, @NonNull final StringCallback errorCallback) {
        // Passes the literal true as the second argument to getClassroomMembers, whereas
        // ClassroomMembersLoader calls the one-argument form.
        apiClient.subscribe(classroomService.getClassroomMembers(classroomId, true), new ApiSubscriber<List<ClassroomMemberVO>>() {
            @Override
            public void onSuccess(List<ClassroomMemberVO> vos) {
                callback.accept(vos);
            }

            @Override
            public void onError(Throwable e) {
                // As above, the base onError runs first, then the message (possibly null) goes to
                // errorCallback.
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        });
    }
}
