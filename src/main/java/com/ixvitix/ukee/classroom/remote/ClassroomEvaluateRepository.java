/*
 * Submits a user's evaluation for one classroom check through classroomService and requester, and
 * passes the server's String reply to the callback. The constructor hands the new instance to a
 * freshly built component so both fields are set before uploadRecord is called.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomRecordApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

/** 提交对教练评价的接口实现类。 */
public final class ClassroomEvaluateRepository implements ClassroomRecordApi {
    /**
     * Only these two fields exist; with no UserDO field, the user id must come from the caller.
     */
    WebApiClient requester;
    ClassroomService classroomService;

    public ClassroomEvaluateRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }


    @Override
    public void uploadRecord(long userId, int classroomCheckId, int complete, int improve, String content, @NonNull final ValueCallback<String> callback) {
        // The five values go to commitEvaluateCoach unchanged and in the same order they arrive.
        // The callback runs only on success, so a failed upload produces no callback.
        requester.subscribe(classroomService.commitEvaluateCoach(userId,classroomCheckId,complete,improve,content), new ApiSubscriber<String>(){
            @Override
            public void onSuccess(String response) {
                callback.accept(response);
            }
        });
    }
}
