/*
 * Lists the members of one classroom through ClassroomService and reports either the list or an
 * error message to separate callbacks. The constructor builds a component from the app component
 * and a new ApiModule, then passes this instance to its visit. The fields it relies on are the
 * ones ClassroomMembersLoaderMembersInjector assigns.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomMembersApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ClassroomMembersLoader implements ClassroomMembersApi {
    WebApiClient apiClient;
    ClassroomService classroomService;
    UserDO user;

    public ClassroomMembersLoader() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void listMembers(final long classroomId, @NonNull final ValueCallback<List<ClassroomMemberVO>> callback, @NonNull final StringCallback errorCallback) {
        // Calls the one-argument getClassroomMembers with only classroomId. A successful list goes
        // to callback as received.
        apiClient.subscribe(classroomService.getClassroomMembers(classroomId), new ApiSubscriber<List<ClassroomMemberVO>>() {
            @Override
            public void onSuccess(List<ClassroomMemberVO> vos) {
                callback.accept(vos);
            }

            @Override
            public void onError(Throwable e) {
                // The base onError runs before errorCallback, which then receives e.getMessage().
                // That value may be null when the throwable has no message.
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        });
    }
}
