package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;
import com.ixvitix.ukee.dynamic.contract.SignImageContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Each b() call pulls a model from modelProvider and wraps it in a new PresenterProvider. With
 * PhotoModuleProvideModelFactory as the source, every call gets a fresh SignPhotoPresenterImpl.
 */
public final class PhotoModuleProvidePresenterFactory implements b.a.a_2<PresenterProvider<SignImageContract>> {
  private final PhotoModule module;

  private final javax.a.a_2<SignPhotoPresenter> modelProvider;

  public PhotoModuleProvidePresenterFactory(PhotoModule module,
      javax.a.a_2<SignPhotoPresenter> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static b.a.a_2<PresenterProvider<SignImageContract>> create(PhotoModule module,
      javax.a.a_2<SignPhotoPresenter> modelProvider) {
    return new PhotoModuleProvidePresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<SignImageContract> b() {
    // The model is fetched per request here rather than stored at construction.
    return b.a.b_2.a(module.providePresenterProvider(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
