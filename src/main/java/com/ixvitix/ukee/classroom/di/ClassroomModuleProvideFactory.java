/*
 * Dagger Factory that returns the ClassroomApi from the module's providePresenter on each get(),
 * throwing on null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomModuleProvideFactory implements Factory<ClassroomApi> {
  private final ClassroomModule module;

  public ClassroomModuleProvideFactory(ClassroomModule module) {
    // Runs only with Java assertions enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomApi> create(ClassroomModule module) {
    return new ClassroomModuleProvideFactory(module);
  }

  @Override
  public ClassroomApi get() {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
