package com.ixvitix.ukee.login.model;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * Resets a forgotten password: sends an SMS code, checks it, then stores the new password.
 */
public interface PasswordResetModel {

    void sendCode(@NonNull String phone, @NonNull ValueCallback<String> callback,
                  @NonNull StringCallback errorCallback);

    void checkCode(@NonNull String phone, @NonNull String code,
                   @NonNull ValueCallback<String> callback, @NonNull StringCallback errorCallback);

    void resetPassword(@NonNull String phone, @NonNull String passwordCipher,
                       @NonNull ValueCallback<String> callback, @NonNull StringCallback errorCallback);
}
