/*
 * Adapts the contacts-list interface to network calls about the current user's followers. The
 * constructor has the app component inject the client, user service and current user, so every
 * method relies on construction having completed. Each method builds a user-service request keyed
 * by the current user's id, hands it to the client with subscribe, and forwards a successful
 * result to the caller's callback unchanged.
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
import com.ixvitix.ukee.friend.api.ContactsListApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class FollowersPresenter implements ContactsListApi {
  /**
   * Package-private so that the member injector in this package can assign these three fields
   * directly. They stay null until injection runs.
   */
  WebApiClient api;
  UserService userService;
  UserDO currentUser;

  public FollowersPresenter() {
    // Fills the fields above through the app's dependency component
    AppComponentImpl.newBuilder().appComponent(
        AppLike.getAppComponent()
    ).apiModule(
        new ApiModule()
    ).build().visit(
        this
    );
  }

  @Override public void loadContacts(
      int start,
      int size,
      @NonNull final ValueCallback<List<UserVO>> callback
  ) {
    // Only onSuccess is overridden, so the callback receives successful values only. Paging is
    // passed through unchanged as start and size.
    api.subscribe(
        userService.followers(currentUser.getUserId(), start, size),
        new ApiSubscriber<List<UserVO>>() {
          @Override public void onSuccess(List<UserVO> value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Sends the current user's id first and the target's id second, taken from the contact's nested
   * user. A null contact or nested user throws NullPointerException before any request is made.
   */
  @Override public void followUser(UserVO contact, final ValueCallback<String> callback) {
    api.subscribe(
        userService.followUser(currentUser.getUserId(), contact.getUser().getUserId()),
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
  @Override public void unfollowUser(UserVO contact, final ValueCallback<String> callback) {
    api.subscribe(
        userService.cancelFollowUser(currentUser.getUserId(), contact.getUser().getUserId()),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }
}
