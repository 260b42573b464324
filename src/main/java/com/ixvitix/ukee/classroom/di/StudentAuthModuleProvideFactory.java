/*
 * Dagger Factory returning the ClassroomJoinApi from the module's providePresenter on each get(),
 * throwing on null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomJoinApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentAuthModuleProvideFactory
    implements Factory<ClassroomJoinApi> {
  private final StudentAuthModule module;

  public StudentAuthModuleProvideFactory(StudentAuthModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomJoinApi> create(StudentAuthModule module) {
    return new StudentAuthModuleProvideFactory(module);
  }

  @Override
  public ClassroomJoinApi get() {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
