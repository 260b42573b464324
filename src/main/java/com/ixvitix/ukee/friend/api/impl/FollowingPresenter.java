/*
 * Adapts the contacts-relation interface to network calls about the users the current user
 * follows. The constructor has the app component inject the client, current user and user service,
 * so every method relies on construction having completed. Each method builds a user-service
 * request keyed by the current user's id, subscribes it through the client, and forwards a
 * successful result to the callback unchanged.
 */
package com.ixvitix.ukee.friend.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.friend.api.ContactsRelationApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class FollowingPresenter implements ContactsRelationApi {
  /**
   * Package-private so that the member injector in this package can assign these three fields
   * directly. They stay null until injection runs.
   */
  WebApiClient api;
  UserDO currentUser;
  UserService userService;

  public FollowingPresenter() {
    // Fills the fields above through the app's dependency component
    AppComponentImpl.newBuilder().appComponent(
        AppLike.getAppComponent()
    ).apiModule(
        new ApiModule()
    ).build().visit(
        this
    );
  }

  @Override
  public void loadContacts(
      int start,
      int size,
      @NonNull final ValueCallback<List<UserVO>> callback
  ) {
    // Only onSuccess is overridden, so the callback receives successful values only. Start and size
    // go to the service unchanged.
    api.subscribe(
        userService.following(currentUser.getUserId(), start, size),
        new ApiSubscriber<List<UserVO>>() {
          @Override public void onSuccess(List<UserVO> value) {
            callback.accept(value);
          }

        }
    );
  }

  /**
   * Sends the current user's id first and the target's id second, taken from the user's nested
   * user. A null argument or nested user throws NullPointerException before any request is made.
   */
  @Override public void followUser(UserVO user, final ValueCallback<String> callback) {
    api.subscribe(
        userService.followUser(currentUser.getUserId(), user.getUser().getUserId()),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Mirrors followUser with the same id order, but builds the cancel-follow request.
   */
  @Override public void unfollowUser(UserVO user, final ValueCallback<String> callback) {
    api.subscribe(
        userService.cancelFollowUser(currentUser.getUserId(), user.getUser().getUserId()),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }
}
