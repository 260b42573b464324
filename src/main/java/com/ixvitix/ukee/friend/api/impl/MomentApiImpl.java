/*
 * Implements MomentApi by forwarding each call through the injected WebApiClient: moment calls go
 * to DynamicService and following goes to UserService. Every request carries the injected current
 * user's id, as viewer, follower or liker. Each method subscribes an ApiSubscriber whose onNext
 * passes the value unchanged to the caller's callback. The constructor hands this instance to the
 * component's visit, and the package-private fields must be set before any method runs.
 */
package com.ixvitix.ukee.friend.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.friend.api.MomentApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class MomentApiImpl implements MomentApi {

    WebApiClient apiClient;

    /**
     * Serves the recommended-moments and like calls; userService serves only followUser.
     */
    DynamicService dynamicService;
    UserService userService;

    UserDO currentUser;

    public MomentApiImpl() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void loadRecommendedMoments(int offset, int limit, @NonNull final ValueCallback<List<MomentVO>> listener) {
        // Only the current user's id and the paging window are sent to getMomentsRecommend.
        final long userId = currentUser.getUserId();

        apiClient.subscribe(dynamicService.getMomentsRecommend(userId, offset, limit), new ApiSubscriber<List<MomentVO>>() {
            @Override public void onNext(List<MomentVO> list) { listener.accept(list); }
        });
    }

    @Override
    public void followUser(long toId, final ValueCallback<String> listener) {
        final long fromId = currentUser.getUserId();

        // fromId always comes from currentUser, so this call can only make the current user follow
        // toId.
        apiClient.subscribe(userService.followUser(fromId, toId),
                new ApiSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        listener.accept(s);
                    }
                });
    }

    @Override
    public void likeMoment(@NonNull MomentVO momentVO, @NonNull final ValueCallback<List<UserDO>> listener) {
        // momentVO.getMoment() must be non-null. The request is the pair of moment id and current
        // user id.
        final long momentId = momentVO.getMoment().getMomentId();
        final long likerId = currentUser.getUserId();

        // The callback receives the UserDO list returned by the service, not an updated MomentVO.
        apiClient.subscribe(dynamicService.likeMoment(momentId, likerId), new ApiSubscriber<List<UserDO>>() {
            @Override public void onNext(List<UserDO> list) { listener.accept(list); }
        });
    }

    @Override
    public void cancelLikeMoment(@NonNull MomentVO momentVO, @NonNull final ValueCallback<List<UserDO>> listener) {

        final long momentId = momentVO.getMoment().getMomentId();
        final long likerId = currentUser.getUserId();

        // Sends the same moment and liker pair as likeMoment, but to cancelLikeMoment.
        apiClient.subscribe(dynamicService.cancelLikeMoment(momentId, likerId), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onNext(List<UserDO> list) {
                listener.accept(list);
            }
        });
    }
}
