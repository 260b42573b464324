/*
 * Sends registration SMS codes through SmsService and WebApiClient, both filled by the
 * constructor's SmsCodeComponent inject call, and reports the outcome through the two callbacks.
 */
package com.ixvitix.ukee.regist.service.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.regist.di.SmsCodeComponent;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class SmsCodeSenderImpl implements SmsCodeSender {
  WebApiClient client;
  SmsService smsService;

  public SmsCodeSenderImpl() {
    SmsCodeComponent.builder().apiModule(new ApiModule()).build().inject(this);
  }

  @Override
  public void sendCode(@NonNull final String phone, @NonNull final ValueCallback<String> callback,
      @NonNull final StringCallback errorCallback) {
    client.subscribe(smsService.sendCode(phone), new ApiSubscriber<String>() {
      @Override public void onSuccess(String s) {
        // The callback gets the phone that was sent to, not the server's response string s.
        callback.accept(phone);
      }

      @Override public void onError(Throwable e) {
        // The parent's error handling runs first; the message passed on may be null.
        super.onError(e);
        errorCallback.accept(e.getMessage());
      }
    });
  }
}
