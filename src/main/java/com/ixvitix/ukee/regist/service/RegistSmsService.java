/*
 * Asynchronous SMS operations for the registration step: sending a code to a phone and checking a
 * code for it, with results delivered through callbacks.
 */
package com.ixvitix.ukee.regist.service;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;

public interface RegistSmsService {

  void sendCode(@NonNull String phone, @NonNull ValueCallback<String> callback);

  void checkCode(@NonNull String phone, @NonNull String code, @NonNull ValueCallback<String> callback,
      @NonNull StringCallback errorCallback);
}
