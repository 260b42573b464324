/*
 * Supplies ShareService, slot 7 of ApiModule's shared client, by asking the module each time get()
 * runs. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.ShareService;

public final class ShareServiceFactory implements Factory<ShareService> {
  private final ApiModule module;

  public ShareServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ShareService> create(ApiModule module) {
    return new ShareServiceFactory(module);
  }

  public ShareService provideShareService() {
    // A null from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(module.getShareService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareService get() {
    return provideShareService();
  }
}
