/*
 * Asynchronous user operations for registration: recording a user's push client id and creating a
 * user, whose result arrives as a UserDO or as an error message.
 */
package com.ixvitix.ukee.regist.service;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;

public interface RegistUserService {

  void updatePushClientId(long userId, String clientId);

  void createUser(@NonNull String phone, @NonNull String password, boolean male,
      @NonNull String nickname, @NonNull String avatarPath, @NonNull ValueCallback<UserDO> callback,
      @NonNull StringCallback errorCallback);
}
