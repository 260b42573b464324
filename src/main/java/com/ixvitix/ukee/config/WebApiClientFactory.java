/*
 * Supplies the WebApiClient that ApiModule keeps in a static field, so every factory returns the
 * one client built by the first ApiModule.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ralbevex.webapi.subscriber.WebApiClient;

public final class WebApiClientFactory implements Factory<WebApiClient> {
  private final ApiModule module;

  public WebApiClientFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<WebApiClient> create(ApiModule module) {
    return new WebApiClientFactory(module);
  }

  public WebApiClient provideWebApiClient() {
    // A null client becomes a NullPointerException with this message, never a null return.
    return Preconditions.checkNotNull(module.getClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WebApiClient get() {
    return provideWebApiClient();
  }
}
