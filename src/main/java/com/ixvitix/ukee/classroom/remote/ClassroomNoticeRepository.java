/*
 * Lists a classroom's notices and sends a per-notice request for the current user, both through
 * classroomService and requester. The user id always comes from currentUser at call time, never
 * from the caller. The constructor passes the new instance to a freshly built component so the
 * fields are set before either method runs. Callbacks are invoked only from onSuccess.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomNoticeApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/** 课堂通知消息的接口实现类。 */
public final class ClassroomNoticeRepository implements ClassroomNoticeApi {
    WebApiClient requester;
    ClassroomService classroomService;
    /**
     * getUserId() is read on each call, so both methods follow whatever id this object reports at
     * that moment.
     */
    UserDO currentUser;

    public ClassroomNoticeRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }


    @Override
    public void listNotices(long classroomId, int cursor, int direction, @NonNull final ValueCallback<List<ClassroomNoticeVO>> callback) {

        // direction goes into the fourth argument of getClassroomNotices, after the classroom id,
        // the current user's id and cursor.
        requester.subscribe(classroomService.getClassroomNotices(classroomId, currentUser.getUserId(), cursor, direction), new ApiSubscriber<List<ClassroomNoticeVO>>(){
            @Override
            public void onSuccess(List<ClassroomNoticeVO> response) {
                callback.accept(response);
            }
        });
    }

    @Override
    public void deleteNotice(long classroomId, long noticeId, @NonNull final ValueCallback<String> callback) {
        // The request sent is readClassroomNotice with the classroom id, the notice id and the
        // current user's id, and the server's String reply is forwarded as is.
        requester.subscribe(classroomService.readClassroomNotice(classroomId, noticeId, currentUser.getUserId()), new ApiSubscriber<String>(){
            @Override
            public void onSuccess(String response) {
                callback.accept(response);
            }
        });
    }
}
