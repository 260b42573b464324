/*
 * Fetches one classroom member through classroomService and requester and passes it to the
 * caller's callback. The constructor hands the new instance to a freshly built component so both
 * fields are set first.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomMemberApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class ClassroomMemberRepository implements ClassroomMemberApi {
    /**
     * Package-private so the component can reach the fields; both are used without null checks.
     */
    WebApiClient requester;
    ClassroomService classroomService;

    public ClassroomMemberRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }


    @Override
    public void getMember(long userId, @NonNull final ValueCallback<ClassroomMemberVO> callback) {
        // The id given here is passed as the only argument of getClassroomMember, the same call
        // ClassroomDetailRepository.getEvaluateMember makes with its memberId. The callback fires
        // only on success.
        requester.subscribe(classroomService.getClassroomMember(userId), new ApiSubscriber<ClassroomMemberVO>(){
            @Override
            public void onSuccess(ClassroomMemberVO response) {
                callback.accept(response);
            }
        });
    }
}
