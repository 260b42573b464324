package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.contract.SignInUploadContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Combines the module with a model provider. Each get() call fetches a model and wraps it in a new
 * PresenterProvider, so separate calls do not share a model object unless modelProvider repeats
 * one.
 */
public final class CommentModuleProvidePresenterFactory implements dagger.internal.Factory<PresenterProvider<SignInUploadContract>> {
  private final CommentModule module;

  private final javax.inject.Provider<TrainingHistoryPresenter> modelProvider;

  public CommentModuleProvidePresenterFactory(CommentModule module,
      javax.inject.Provider<TrainingHistoryPresenter> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static dagger.internal.Factory<PresenterProvider<SignInUploadContract>> create(CommentModule module,
      javax.inject.Provider<TrainingHistoryPresenter> modelProvider) {
    return new CommentModuleProvidePresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<SignInUploadContract> get() {
    // modelProvider.get() runs per request, not once at construction.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenterProvider(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
