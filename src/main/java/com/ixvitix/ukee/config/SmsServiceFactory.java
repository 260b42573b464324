/*
 * Supplies SmsService, slot 1 of ApiModule's shared client, by asking the module on every get()
 * call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.SmsService;

public final class SmsServiceFactory implements Factory<SmsService> {
  private final ApiModule module;

  public SmsServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SmsService> create(ApiModule module) {
    return new SmsServiceFactory(module);
  }

  public SmsService provideSmsService() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getSmsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmsService get() {
    return provideSmsService();
  }
}
