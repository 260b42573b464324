/*
 * Supplies a ClassroomSubmitApi from an ApplyNewClassroomModule: get calls provideModel on every
 * invocation without caching and turns a null result into a NullPointerException with a fixed
 * message, while create is just a static route to the constructor.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomSubmitApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomServiceFactory implements Factory<ClassroomSubmitApi> {
  private final ApplyNewClassroomModule moduleProvider;

  public ClassroomServiceFactory(ApplyNewClassroomModule moduleProvider) {
    assert moduleProvider != null;
    this.moduleProvider = moduleProvider;
  }

  public static Factory<ClassroomSubmitApi> create(ApplyNewClassroomModule moduleProvider) {
    return new ClassroomServiceFactory(moduleProvider);
  }

  @Override
  public ClassroomSubmitApi get() {
    return Preconditions.checkNotNull(
        moduleProvider.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
