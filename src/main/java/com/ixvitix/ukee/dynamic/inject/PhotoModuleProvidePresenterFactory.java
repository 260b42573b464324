package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;
import com.ixvitix.ukee.dynamic.contract.SignImageContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Each get() call pulls a model from modelProvider and wraps it in a new PresenterProvider. With
 * PhotoModuleProvideModelFactory as the source, every call gets a fresh SignPhotoPresenterImpl.
 */
public final class PhotoModuleProvidePresenterFactory implements dagger.internal.Factory<PresenterProvider<SignImageContract>> {
  private final PhotoModule module;

  private final javax.inject.Provider<SignPhotoPresenter> modelProvider;

  public PhotoModuleProvidePresenterFactory(PhotoModule module,
      javax.inject.Provider<SignPhotoPresenter> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static dagger.internal.Factory<PresenterProvider<SignImageContract>> create(PhotoModule module,
      javax.inject.Provider<SignPhotoPresenter> modelProvider) {
    return new PhotoModuleProvidePresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<SignImageContract> get() {
    // The model is fetched per request here rather than stored at construction.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenterProvider(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
