/*
 * Gets the current user's profile and unread counts from UserService. Each request is wrapped in
 * an ApiSubscriber for WebApiClient, and only onNext values are forwarded to the caller. The
 * constructor's component assigns the package-private fields, and the methods read user and
 * apiClient without null checks.
 */
package com.ixvitix.ukee.home.di2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.home.di.HomeLetterComponent;
import com.ixvitix.ukee.home.repository.UserRepository;
import com.ixvitix.ukee.model.UserUnreadNum;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class UserRepositoryImpl implements UserRepository {
  UserDO user;

  WebApiClient apiClient;

  UserService userService;

  DynamicService dynamicService;

  LetterService letterService;

  public UserRepositoryImpl() {
    HomeLetterComponent.builder()
        .currentUserProvider(AppLike.getAppComponent())
        .apiModule(new ApiModule())
        .build()
        .inject(this);
  }

  @Override
  public void getUser(@NonNull final ValueCallback<UserVO> valueCallback) {
    // The same current-user id fills both arguments of userService.user. user must be non-null
    // here because it is read without a check.
    apiClient.subscribe(
        userService.user(user.getUserId(), user.getUserId()),
        new ApiSubscriber<UserVO>() {
          @Override
          public void onNext(UserVO userVO) {
            valueCallback.accept(userVO);
          }
        });
  }

  @Override
  public void getUnreadNum(@NonNull final ValueCallback<UserUnreadNum> valueCallback) {
    // Keyed only by the current user's id. The caller receives a single UserUnreadNum.
    apiClient.subscribe(
        userService.getUnreadNum(user.getUserId()),
        new ApiSubscriber<UserUnreadNum>() {
          @Override
          public void onNext(UserUnreadNum userUnreadNum) {
            valueCallback.accept(userUnreadNum);
          }
        });
  }
}
