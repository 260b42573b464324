/*
 * Supplies PayService, slot 13 of ApiModule's shared client, by asking the module each time get()
 * runs. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.PayService;

public final class PayServiceFactory implements Factory<PayService> {
  private final ApiModule module;

  public PayServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PayService> create(ApiModule module) {
    return new PayServiceFactory(module);
  }

  public PayService providePayService() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPayService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PayService get() {
    return providePayService();
  }
}
