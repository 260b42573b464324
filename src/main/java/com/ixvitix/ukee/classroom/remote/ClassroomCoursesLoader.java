/*
 * Loads the schoolroom list for one classroom through ClassroomService and passes it to a caller's
 * callback. The constructor builds a component from the app component and a new ApiModule, then
 * passes this instance to its visit method. The two fields that listSchoolrooms reads are the ones
 * ClassroomCoursesLoaderMembersInjector assigns.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomListApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ClassroomCoursesLoader implements ClassroomSchoolroomListApi {

    WebApiClient apiClient;
    ClassroomService classroomService;

    public ClassroomCoursesLoader() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).
                apiModule(new ApiModule()).build().visit(this);
    }

    /**
     * The list the subscriber receives is passed to the callback as-is, only from onSuccess. A
     * failed request never invokes the callback from here.
     */
    @Override
    public void listSchoolrooms(long classroomId, @NonNull final ValueCallback<List<ClassroomSchoolroom>> callback) {
        apiClient.subscribe(classroomService.getClassroomCourses(classroomId), new ApiSubscriber<List<ClassroomSchoolroom>>() {
            @Override
            public void onSuccess(List<ClassroomSchoolroom> classroomSchoolrooms) {
                callback.accept(classroomSchoolrooms);
            }
        });
    }
}
