package com.ixvitix.ukee.login.model;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;

/**
 * Logs a user in with a phone and an encoded password, or with a third-party account.
 */
public interface UserLoginModel {

    void login(@NonNull String phone, @NonNull String passwordCipher,
               @NonNull ValueCallback<UserDO> callback, @NonNull StringCallback errorCallback);

    void thirdPartyLogin(String wechat, String qq, String weibo, String nickname, boolean male,
                         String headPortrait, @NonNull ValueCallback<UserDO> callback,
                         @NonNull StringCallback errorCallback);
}
