/*
 * Supplies UserService, slot 0 of ApiModule's shared client, by asking the module on every get()
 * call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.UserService;

public final class UserServiceFactory implements Factory<UserService> {
  private final ApiModule module;

  public UserServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<UserService> create(ApiModule module) {
    return new UserServiceFactory(module);
  }

  public UserService provideUserService() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.getUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserService get() {
    return provideUserService();
  }
}
