/*
 * Dagger Factory that calls the module's providePresenter on each get() and returns that
 * ClassroomRecordApi, refusing null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomRecordApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentEvaluateModuleProvideFactory
    implements Factory<ClassroomRecordApi> {
  private final StudentEvaluateModule module;

  public StudentEvaluateModuleProvideFactory(StudentEvaluateModule module) {
    // Checked only when Java assertions are enabled; a null module otherwise fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomRecordApi> create(StudentEvaluateModule module) {
    return new StudentEvaluateModuleProvideFactory(module);
  }

  @Override
  public ClassroomRecordApi get() {
    // NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
