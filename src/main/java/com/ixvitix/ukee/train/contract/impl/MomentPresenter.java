/*
 * Presenter for moment requests. Each method hands an observable from TrainService, DynamicService
 * or UserService to the shared WebApiClient and passes the successful result to the caller's
 * ValueCallback. The constructor builds a component from the app component and a new ApiModule and
 * passes this instance to it. Every method reads apiClient and currentUser, so those fields must
 * be filled by then. Only onSuccess is overridden, so a callback is never called when a request
 * fails.
 */
package com.ixvitix.ukee.train.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.contract.MomentApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/**
 * 训练圈实现
 */

public final class MomentPresenter implements MomentApi {
    /**
     * Package-private so that MomentPresenterFactory, in this package, can assign it directly; the
     * same holds for the other fields.
     */
    WebApiClient apiClient;

    TrainService trainService;

    /**
     * This reference is fixed at injection time, and every request sends its user id as the
     * requesting user.
     */
    UserDO currentUser;

    DynamicService dynamicService;

    UserService userService;

    public MomentPresenter() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getMoments(long trainingId, int page, int pageSize, final ValueCallback<List<MomentVO>> callback) {
        // trainingId, page and pageSize go through unchanged, with the current user's id inserted
        // second.
        apiClient.subscribe(trainService.getTrainMoments(trainingId, currentUser.getUserId(), page, pageSize), new ApiSubscriber<List<MomentVO>>() {
            @Override
            public void onSuccess(List<MomentVO> data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getUserMoments(long userId, int page, int pageSize, final ValueCallback<List<MomentVO>> callback) {
        // Sends getClassroomMoments with the current user's id, the given userId, a literal false,
        // and the paging arguments as given.
        apiClient.subscribe(dynamicService.getClassroomMoments(currentUser.getUserId(), userId, false, page, pageSize), new ApiSubscriber<List<MomentVO>>() {
            @Override
            public void onSuccess(List<MomentVO> data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getMomentUsers(@NonNull MomentVO moment, @NonNull final ValueCallback<List<UserDO>> callback) {
        // The request sent is likeMoment for the moment's id and the current user, and the
        // returned user list is forwarded as is. moment.getMoment() must be non-null, or this
        // throws before any request is made.
        apiClient.subscribe(dynamicService.likeMoment(moment.getMoment().getMomentId(), currentUser.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getMomentLikers(@NonNull MomentVO moment, @NonNull final ValueCallback<List<UserDO>> callback) {
        // Sends cancelLikeMoment with the moment's id and the current user's id and forwards the
        // returned list.
        apiClient.subscribe(dynamicService.cancelLikeMoment(moment.getMoment().getMomentId(), currentUser.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getMomentShareText(long userId, final ValueCallback<String> callback) {
        // Sends followUser from the current user to userId and forwards the returned string.
        apiClient.subscribe(userService.followUser(currentUser.getUserId(), userId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }
}
