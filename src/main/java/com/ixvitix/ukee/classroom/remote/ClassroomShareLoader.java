/*
 * Fetches a classroom's share record and its view data, using ShareService for the share record
 * and ClassroomService for the view data. Both requests run through one WebApiClient. The
 * constructor builds a component from the app component and a new ApiModule, then passes this
 * instance to its visit. The four fields the methods read are the ones
 * ClassroomShareLoaderMembersInjector assigns. getShare reports only success, while
 * getClassroomForShare also reports failures as a message string.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.classroom.api.ClassroomShareApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class ClassroomShareLoader implements ClassroomShareApi {
    WebApiClient apiClient;
    ClassroomService classroomService;
    ShareService shareService;
    UserDO user;

    public ClassroomShareLoader() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule()).build().visit(this);
    }

    /**
     * The share record comes from ShareService rather than ClassroomService. The callback fires
     * only from onSuccess.
     */
    @Override
    public void getShare(long classroomId, @NonNull final ValueCallback<ShareDO> callback) {
        apiClient.subscribe(shareService.getClassroomShare(classroomId), new ApiSubscriber<ShareDO>() {
            @Override
            public void onSuccess(ShareDO shareDO) {
                callback.accept(shareDO);
            }
        });
    }

    @Override
    public void getClassroomForShare(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback, @NonNull final StringCallback errorCallback) {
        // The request is built with the user id of the UserDO injected at construction, so user
        // must be set before this call.
        apiClient.subscribe(classroomService.getClassroom(classroomId,
                user.getUserId()), new ApiSubscriber<ClassroomVO>() {
            @Override
            public void onSuccess(ClassroomVO vo) {
                callback.accept(vo);
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then errorCallback receives the message, which can
                // be null for a throwable without one.
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        });
    }

}
