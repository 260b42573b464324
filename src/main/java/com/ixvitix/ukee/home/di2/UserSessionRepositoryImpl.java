/*
 * Gathers the session-level calls for the logged-in user: opening the client, updating location
 * and push client id, share info, background music, profile, configs and logout. The constructor
 * builds an AppComponentImpl and visits this object to fill the five package-private fields. Every
 * method sends one service request through WebApiClient with an ApiSubscriber whose only override
 * is onNext, so callbacks never hear about errors from this code. getShareUser, getUser and
 * getUserConfigs return early without a valid user; the others read user directly.
 */
package com.ixvitix.ukee.home.di2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.ShareUserDO;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.BgMusicService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.home.repository.UserSessionRepository;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

import timber.log.Timber;

public final class UserSessionRepositoryImpl implements UserSessionRepository {
  WebApiClient apiClient;

  UserService userService;

  ShareService shareService;

  BgMusicService bgMusicService;

  UserDO user;

  public UserSessionRepositoryImpl() {
    AppComponentImpl.newBuilder()
        .appComponent(AppLike.getAppComponent())
        .apiModule(new ApiModule())
        .build()
        .visit(this);
  }

  @Override
  public void openClient() {
    // The server's reply is dropped, since onNext is empty and the method takes no callback.
    apiClient.subscribe(
        userService.doOpenClient(user.getUserId()),
        new ApiSubscriber<String>() {
          @Override
          public void onNext(String s) {}
        });
  }

  @Override
  public void updateLocation(
      double latitude, double longitude, @NonNull final ValueCallback<String> valueCallback) {
    // Only exceptions thrown synchronously while building or subscribing the request are caught,
    // such as a NullPointerException when user is null. They are printed, and the callback is
    // never called.
    try {
      apiClient.subscribe(
          userService.updateLocation(user.getUserId(), longitude, latitude),
          new ApiSubscriber<String>() {
            @Override
            public void onNext(String value) {
              valueCallback.accept(value);
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void getShareUser(@NonNull final ValueCallback<ShareUserDO> valueCallback) {
    // With no user, or an id of zero or less, the method returns without a request and without
    // calling the callback, so the caller gets no signal at all. getUser and getUserConfigs use
    // the same guard.
    if (user == null || user.getUserId() <= 0) {
      return;
    }
    apiClient.subscribe(
        shareService.getShareUser(user.getUserId()),
        new ApiSubscriber<ShareUserDO>() {
          @Override
          public void onNext(ShareUserDO shareUserDO) {
            valueCallback.accept(shareUserDO);
          }
        });
  }

  @Override
  public void updatePushClientId(String clientId) {
    // Success is only logged with Timber, and nothing is returned to the caller.
    apiClient.subscribe(
        userService.updatePushClientId(user.getUserId(), clientId),
        new ApiSubscriber<String>() {
          @Override
          public void onNext(String value) {
            Timber.d("update push clientId success");
          }
        });
  }

  @Override
  public void getBgMusic(@NonNull final ValueCallback<List<BgMusicDO>> valueCallback) {
    // Needs no user id, so there is no user guard.
    apiClient.subscribe(
        bgMusicService.getAllBgMusic(),
        new ApiSubscriber<List<BgMusicDO>>() {
          @Override
          public void onNext(List<BgMusicDO> bgMusicDOS) {
            valueCallback.accept(bgMusicDOS);
          }
        });
  }

  @Override
  public void getUser(@NonNull final ValueCallback<UserVO> valueCallback) {
    if (user == null || user.getUserId() <= 0) {
      return;
    }
    // As in UserRepositoryImpl, the user id fills both arguments.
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
  public void getUserConfigs(@NonNull final ValueCallback<List<UserConfig>> valueCallback) {
    if (user == null || user.getUserId() <= 0) {
      return;
    }
    apiClient.subscribe(
        userService.getUserConfigs(user.getUserId()),
        new ApiSubscriber<List<UserConfig>>() {
          @Override
          public void onNext(List<UserConfig> userConfigs) {
            valueCallback.accept(userConfigs);
          }
        });
  }

  @Override
  public void logout(@NonNull final ValueCallback<String> valueCallback) {
    // There is no user guard here, so user must be set before logout is called.
    apiClient.subscribe(
        userService.logout(user.getUserId()),
        new ApiSubscriber<String>() {
          @Override
          public void onNext(String s) {
            valueCallback.accept(s);
          }
        });
  }
}
