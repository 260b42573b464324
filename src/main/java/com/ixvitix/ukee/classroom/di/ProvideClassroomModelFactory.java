/*
 * Wraps ClassroomPresenterModule.provideModel as a Dagger factory that supplies a
 * ClassroomSearchApi, for use as the model source of ProvideClassroomPresenterFactory.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomSearchApi;

public final class ProvideClassroomModelFactory implements dagger.internal.Factory<ClassroomSearchApi> {
  private final ClassroomPresenterModule module;

  public ProvideClassroomModelFactory(ClassroomPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassroomSearchApi get() {
    // Each call runs provideModel again with no caching; in ClassroomPresenterModule that creates
    // a new ClassroomListPresenter. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ClassroomSearchApi> create(ClassroomPresenterModule module) {
    return new ProvideClassroomModelFactory(module);
  }
}
