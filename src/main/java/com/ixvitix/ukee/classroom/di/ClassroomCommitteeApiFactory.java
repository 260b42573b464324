/*
 * Dagger factory that returns ClassroomCommitteeModule.provideApi() on each get(), with no caching
 * of its own.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomCommitteeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomCommitteeApiFactory implements Factory<ClassroomCommitteeApi> {
  private final ClassroomCommitteeModule module;

  public ClassroomCommitteeApiFactory(ClassroomCommitteeModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails later, inside
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomCommitteeApi> create(ClassroomCommitteeModule module) {
    return new ClassroomCommitteeApiFactory(module);
  }

  @Override
  public ClassroomCommitteeApi get() {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
