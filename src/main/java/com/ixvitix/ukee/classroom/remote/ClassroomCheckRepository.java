/*
 * Wraps two classroom web API reads, a user's check records in a classroom and one classroom's
 * details, so callers get each result through a ValueCallback. The constructor hands the new
 * instance to a freshly built component, and each method then takes a call from classroomService
 * and submits it with requester. Results arrive asynchronously. Each callback is invoked only from
 * onSuccess, and no error handler is overridden here, so a failed call never reaches the callback.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomCheck;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ClassroomCheckRepository implements ClassroomCheckApi {
    /**
     * Package-private so the MembersInjector in this package can assign it; the methods use these
     * fields without null checks.
     */
    WebApiClient requester;
    ClassroomService classroomService;
    /**
     * Only getClassroom reads this; listChecks takes the user id from its caller.
     */
    UserDO currentUser;

    public ClassroomCheckRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }


    @Override
    public void listChecks(long userId, long classroomId, @NonNull final ValueCallback<List<ClassroomCheck>> callback) {
        // The argument order is userId then classroomId, the reverse of the order
        // ClassroomDetailRepository.listEvaluates takes.
        requester.subscribe(classroomService.getClassroomChecks(userId,classroomId), new ApiSubscriber<List<ClassroomCheck>>(){
            @Override
            public void onSuccess(List<ClassroomCheck> response) {
                callback.accept(response);
            }
        });
    }

    @Override
    public void getClassroom(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback) {
        requester.subscribe(classroomService.getClassroom(classroomId, currentUser.getUserId()), new ApiSubscriber<ClassroomVO>(){
            @Override
            public void onSuccess(ClassroomVO response) {
                callback.accept(response);
            }
        });
    }
}
