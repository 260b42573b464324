/*
 * Dagger Factory whose get() calls the module's providePresenter on each request and returns the
 * resulting ClassroomEvaluateApi, rejecting null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomEvaluateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomAnnouncementModuleProvideFactory
    implements Factory<ClassroomEvaluateApi> {
  private final ClassroomAnnouncementModule module;

  public ClassroomAnnouncementModuleProvideFactory(ClassroomAnnouncementModule module) {
    // This check runs only when Java assertions are enabled; otherwise a null module is stored and
    // fails as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomEvaluateApi> create(ClassroomAnnouncementModule module) {
    return new ClassroomAnnouncementModuleProvideFactory(module);
  }

  @Override
  public ClassroomEvaluateApi get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
