/*
 * Exposes PhotoModule.providePhotoModel as a Dagger factory; create() just forwards to the
 * constructor with the given module.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;

/**
 * Calls providePhotoModel on every request, so each get() call yields a distinct
 * SignPhotoPresenterImpl.
 */
public final class PhotoModuleProvideModelFactory implements dagger.internal.Factory<SignPhotoPresenter> {
  private final PhotoModule module;

  public PhotoModuleProvideModelFactory(PhotoModule module) {
    // This check happens only when assertions are enabled. Otherwise a null module causes a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<SignPhotoPresenter> create(PhotoModule module) {
    return new PhotoModuleProvideModelFactory(module);
  }

  @Override
  public SignPhotoPresenter get() {
    // If the module returns null, this throws a NullPointerException carrying the message rather
    // than handing null to callers.
    return dagger.internal.Preconditions.checkNotNull(module.providePhotoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
