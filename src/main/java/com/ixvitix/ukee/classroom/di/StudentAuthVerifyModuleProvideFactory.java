/*
 * Dagger Factory that calls the module's providePresenter on every get() and returns that UserApi,
 * refusing null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentAuthVerifyModuleProvideFactory
    implements Factory<UserApi> {
  private final StudentAuthVerifyModule module;

  public StudentAuthVerifyModuleProvideFactory(StudentAuthVerifyModule module) {
    // Enforced only with Java assertions enabled; a null module otherwise fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<UserApi> create(StudentAuthVerifyModule module) {
    return new StudentAuthVerifyModuleProvideFactory(module);
  }

  @Override
  public UserApi get() {
    // Throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
