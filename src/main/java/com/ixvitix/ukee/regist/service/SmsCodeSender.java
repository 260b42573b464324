/*
 * Sends an SMS code to a phone and reports success or an error message through callbacks.
 */
package com.ixvitix.ukee.regist.service;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;

public interface SmsCodeSender {

  void sendCode(@NonNull String phone, @NonNull ValueCallback<String> callback,
      @NonNull StringCallback errorCallback);
}
