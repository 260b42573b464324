/*
 * Supplies ClassroomService, slot 12 of ApiModule's shared client, by asking the module each time
 * get() runs. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.ClassroomService;

public final class ClassroomServiceFactory implements Factory<ClassroomService> {
  private final ApiModule module;

  public ClassroomServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomService> create(ApiModule module) {
    return new ClassroomServiceFactory(module);
  }

  public ClassroomService provideClassroomService() {
    // A null service from the module becomes a NullPointerException carrying this message, never a
    // null return.
    return Preconditions.checkNotNull(module.getClassroomService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClassroomService get() {
    return provideClassroomService();
  }
}
