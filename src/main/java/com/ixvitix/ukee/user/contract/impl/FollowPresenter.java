/*
 * Searches for users and follows or unfollows them on behalf of the stored user. Each call sends
 * one UserService request through WebApiClient and relays the successful result to a
 * ValueCallback. The fields are set by FollowPresenter_MembersInjector once the constructor passes
 * this to the component.
 */
package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.user.contract.UserSearchApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class FollowPresenter implements UserSearchApi {
    WebApiClient          api;
    UserService        userService;
    UserDO             user;

    public FollowPresenter() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void updateUser(UserVO vo,ValueCallback<String> callback) {
        // The stored user is the follower and vo's user is the one followed, so vo must carry a
        // non-null user.
        api.subscribe(userService.followUser(user.getUserId(), vo.getUser().getUserId()), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }
        });

    }

    @Override
    public void searchUsers(String keyword, ValueCallback<List<UserVO>> callback) {
        // The stored user's id goes with the keyword, and the list from the service reaches the
        // callback unchanged, including an empty one.
        api.subscribe(userService.searchUsers(user.getUserId(), keyword), new ApiSubscriber<List<UserVO>>() {
            @Override
            public void onSuccess(List<UserVO> result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void removeUser(UserVO vo, ValueCallback<String> callback) {
        // Mirrors updateUser but calls cancelFollowUser, with the same follower and followed ids.
        api.subscribe(userService.cancelFollowUser(user.getUserId(), vo.getUser().getUserId()), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }
        });
    }
}
