/*
 * Fetches the held user's own profile through the user service and hands the returned UserVO to
 * the caller, using the fields UserInfoPresenterInjector assigns.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.classroom.api.UserApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class UserInfoPresenter implements UserApi {
  WebApiClient requester;
  UserService userService;
  UserDO user;

  public UserInfoPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  @Override
  public void getCurrentUser(@NonNull final ValueCallback<com.ixvitix.ukee.api.model.UserVO> callback) {
    // The held user's id is passed as both arguments, so both id parameters of user(...) name the
    // same account; only success reaches callback.
    requester.subscribe(userService.user(user.getUserId(), user.getUserId()),
            new ApiSubscriber<com.ixvitix.ukee.api.model.UserVO>() {
              @Override
              public void onSuccess(com.ixvitix.ukee.api.model.UserVO value) {
                callback.accept(value);
              }
            });
  }
}
