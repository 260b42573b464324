/*
 * Implements registration user calls as UserService requests subscribed through WebApiClient, with
 * client and userService filled by the constructor's UserRegisterComponent inject call.
 * updatePushClientId reports to no caller and only logs success, while createUser forwards the
 * created UserDO or the error message to the caller's callbacks.
 */
package com.ixvitix.ukee.regist.service.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.regist.di.UserRegisterComponent;
import com.ixvitix.ukee.regist.service.RegistUserService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class RegistUserServiceImpl implements RegistUserService {
  WebApiClient client;
  UserService userService;

  /**
   * Holds the Disposable of the most recent createUser subscription; each call replaces it.
   */
  private Disposable disposable;

  public RegistUserServiceImpl() {
    UserRegisterComponent.builder().apiModule(new ApiModule()).build().inject(this);
  }

  @Override
  public void updatePushClientId(long userId, String clientId) {
    client.subscribe(userService.updatePushClientId(userId, clientId), new ApiSubscriber<String>() {
      @Override
      public void onSuccess(String s) {
        // No callback is taken, so callers cannot learn whether the update succeeded.
        Timber.d("update push clientId success");
      }
    });
  }

  @Override
  public void createUser(@NonNull String phone, @NonNull String passwordCipher, boolean male,
      @NonNull String nickname, @NonNull String avatarPath,
      @NonNull final ValueCallback<UserDO> callback, @NonNull final StringCallback errorCallback) {
    disposable = client.subscribe(userService.createUser(phone, passwordCipher, male, nickname, avatarPath),
        new ApiSubscriber<UserDO>() {
          @Override public void onSuccess(UserDO userDO) {
            callback.accept(userDO);
          }

          @Override public void onError(Throwable e) {
            // ApiSubscriber's own error handling runs first; the forwarded message may be null.
            super.onError(e);
            errorCallback.accept(e.getMessage());
          }
        });
  }
}
