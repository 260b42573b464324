/*
 * Serves the classroom home screen from four web API calls: paged notices, classroom details, a
 * notice count and share data. Three of them go through classroomService with the current user's
 * id read from currentUser, and getShareInfo goes through shareService with only the classroom id.
 * The constructor passes the new instance to a freshly built component, which sets all four fields
 * before any method runs. Each callback runs only from onSuccess, so failures never reach it.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.classroom.api.ClassroomApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/** 课堂相关的接口实现类，包括获取课堂通知、课堂信息、未读通知数和分享信息等接口。
 * 具体要实现什么功能请看对应的接口。
 * */
public final class ClassroomHomeRepository implements ClassroomApi {
    /**
     * Package-private so ClassroomHomeRepositoryMembersInjector can assign all four fields; none
     * is checked for null before use.
     */
    WebApiClient requester;
    ClassroomService classroomService;
    ShareService shareService;
    /**
     * getUserId() is read from this object on every call, not cached, so a change in the id it
     * reports shows up in the next request.
     */
    UserDO currentUser;

    public ClassroomHomeRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }

    @Override
    public void listNotices(long classroomId, int cursor, int pageSize, @NonNull final ValueCallback<List<ClassroomNoticeVO>> callback) {

        // cursor and pageSize pass through unchanged after the classroom and user ids; paging
        // depends entirely on what the caller sends.
        requester.subscribe(classroomService.getClassroomNotices(classroomId, currentUser.getUserId(), cursor, pageSize), new ApiSubscriber<List<ClassroomNoticeVO>>(){
            @Override
            public void onSuccess(List<ClassroomNoticeVO> response) {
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

    @Override
    public void getMemberCount(long classroomId, @NonNull final ValueCallback<Integer> callback) {

        // The Integer comes from getClassroomNoticeUnreadNum for this classroom and the current
        // user, and it is forwarded as is, so a null reply would reach the callback as null.
        requester.subscribe(classroomService.getClassroomNoticeUnreadNum(classroomId, currentUser.getUserId()), new ApiSubscriber<Integer>(){
            @Override
            public void onSuccess(Integer response) {
                callback.accept(response);
            }
        });
    }

    @Override
    public void getShareInfo(long classroomId, @NonNull final ValueCallback<ShareDO> callback) {
        // This is the only method here that does not read currentUser; the request depends on the
        // classroom id alone.
        requester.subscribe(shareService.getClassroomShare(classroomId), new ApiSubscriber<ShareDO>(){
            @Override
            public void onSuccess(ShareDO response) {
                callback.accept(response);
            }
        });
    }
}
