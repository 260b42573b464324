/*
 * Dagger Factory that returns the ClassroomCreateApi from the module's providePresenter on each
 * get(), rejecting a null result.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomCreateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentEvaluateCoachModuleProvideFactory
    implements Factory<ClassroomCreateApi> {
  private final StudentEvaluateCoachModule module;

  public StudentEvaluateCoachModuleProvideFactory(StudentEvaluateCoachModule module) {
    // Runs only with Java assertions enabled; a null module otherwise fails when get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomCreateApi> create(StudentEvaluateCoachModule module) {
    return new StudentEvaluateCoachModuleProvideFactory(module);
  }

  @Override
  public ClassroomCreateApi get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
