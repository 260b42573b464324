/*
 * Implements the registration SMS calls as SmsService requests run through WebApiClient, turning
 * ApiSubscriber results into the caller's callbacks. The constructor's SmsRegisterComponent inject
 * call fills client and smsService, so they are set before any method runs.
 */
package com.ixvitix.ukee.regist.service.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.regist.di.SmsRegisterComponent;
import com.ixvitix.ukee.regist.service.RegistSmsService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class RegistSmsServiceImpl implements RegistSmsService {
  WebApiClient client;
  SmsService smsService;

  public RegistSmsServiceImpl() {
    SmsRegisterComponent.builder().apiModule(new ApiModule()).build().inject(this);
  }

  @Override
  public void sendCode(@NonNull String phone, @NonNull final ValueCallback<String> callback) {
    // Only success is forwarded; this method takes no error callback, so a failed send never
    // reaches the caller.
    client.subscribe(smsService.sendCode(phone), new ApiSubscriber<String>() {
      @Override
      public void onSuccess(String s) {
        callback.accept(s);
      }
    });
  }

  @Override
  public void checkCode(@NonNull String phone, @NonNull String code,
      @NonNull final ValueCallback<String> callback, @NonNull final StringCallback errorCallback) {
    client.subscribe(smsService.checkCode(phone, code), new ApiSubscriber<String>() {
      @Override
      public void onSuccess(String s) {
        callback.accept(s);
      }

      @Override public void onError(Throwable e) {
        // super.onError keeps ApiSubscriber's own error handling before the message is forwarded;
        // the message may be null, as Throwable.getMessage allows.
        super.onError(e);
        errorCallback.accept(e.getMessage());
      }
    });
  }
}
