package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;

/**
 * Calls providePhotoModel on every request, so each b() call yields a distinct
 * SignPhotoPresenterImpl.
 */
public final class PhotoModuleProvideModelFactory implements b.a.a_2<SignPhotoPresenter> {
  private final PhotoModule module;

  public PhotoModuleProvideModelFactory(PhotoModule module) {
    assert module != null;
    this.module = module;
  }

  public static b.a.a_2<SignPhotoPresenter> create(PhotoModule module) {
    return new PhotoModuleProvideModelFactory(module);
  }

  @Override
  public SignPhotoPresenter b() {
    return b.a.b_2.a(module.providePhotoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
