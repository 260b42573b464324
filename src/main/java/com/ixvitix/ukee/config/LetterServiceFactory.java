/*
 * Supplies LetterService, slot 9 of ApiModule's shared client, by asking the module each time
 * get() runs. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.LetterService;

public final class LetterServiceFactory implements Factory<LetterService> {
  private final ApiModule module;

  public LetterServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<LetterService> create(ApiModule module) {
    return new LetterServiceFactory(module);
  }

  public LetterService provideLetterService() {
    // Null is rejected here with a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(module.getLetterService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LetterService get() {
    return provideLetterService();
  }
}
