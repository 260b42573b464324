/*
 * Backs the user-follow interface with network calls about users near the current user. After the
 * constructor's injection, each method builds a user-service request with the current user's id,
 * subscribes it through the client, and passes only a successful result on to the callback. Unlike
 * the contacts presenters, follow and unfollow here take a raw user id rather than a UserVO.
 */
package com.ixvitix.ukee.friend.api.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.friend.api.UserFollowApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class NearbyPresenter implements UserFollowApi {
  WebApiClient api;
  UserService userService;
  UserDO currentUser;

  public NearbyPresenter() {
    // Fills the fields above through the app's dependency component
    AppComponentImpl.newBuilder().appComponent(
        AppLike.getAppComponent()
    ).apiModule(
        new ApiModule()
    ).build().visit(
        this
    );
  }

  /**
   * Fetches a page of nearby users. Start and size pass through unchanged, and the last argument
   * is fixed to true.
   */
  @Override public void loadFollowing(
      int start,
      int size,
      final ValueCallback<List<UserVO>> callback
  ) {
    api.subscribe(
        userService.getNearbyUser(
            currentUser.getUserId(),
            start,
            size,
            true
        ),
        new ApiSubscriber<List<UserVO>>() {
          @Override public void onSuccess(List<UserVO> value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Sends the current user's id first and the given id second, with the same order used for
   * unfollowing.
   */
  @Override public void followUser(long userId, final ValueCallback<String> callback) {
    api.subscribe(
        userService.followUser(currentUser.getUserId(), userId),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }

  @Override public void unfollowUser(long userId, final ValueCallback<String> callback) {
    api.subscribe(
        userService.cancelFollowUser(currentUser.getUserId(), userId),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }
}
