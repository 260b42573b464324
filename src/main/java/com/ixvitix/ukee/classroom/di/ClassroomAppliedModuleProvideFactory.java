/*
 * Dagger Factory that calls the module's providePresenter on each get() and returns the
 * ClassroomNoticeApi, refusing a null result.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomNoticeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomAppliedModuleProvideFactory implements Factory<ClassroomNoticeApi> {
  private final ClassroomAppliedModule module;

  public ClassroomAppliedModuleProvideFactory(ClassroomAppliedModule module) {
    // Enforced only when Java assertions are on; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomNoticeApi> create(ClassroomAppliedModule module) {
    return new ClassroomAppliedModuleProvideFactory(module);
  }

  @Override
  public ClassroomNoticeApi get() {
    // Throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
