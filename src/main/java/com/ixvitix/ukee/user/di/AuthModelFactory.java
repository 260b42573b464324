/*
 * Supplies SettingsExtApi to the injection graph from AuthModule and caches nothing itself. Both
 * create and the public constructor only bind the module.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.SettingsExtApi;

/**
 * Each get asks AuthModule for a new ReservedSettingApiImpl. A null result throws
 * NullPointerException.
 */
public final class AuthModelFactory implements dagger.internal.Factory<SettingsExtApi> {
  private final AuthModule module;

  public AuthModelFactory(AuthModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module is stored and
    // surfaces as NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsExtApi get() {
    return dagger.internal.Preconditions
        .checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SettingsExtApi> create(AuthModule module) {
    return new AuthModelFactory(module);
  }
}
