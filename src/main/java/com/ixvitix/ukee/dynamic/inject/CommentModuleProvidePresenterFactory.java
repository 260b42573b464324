package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.contract.SignInUploadContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Combines the module with a model provider. Each b() call fetches a model and wraps it in a new
 * PresenterProvider, so separate calls do not share a model object unless modelProvider repeats
 * one.
 */
public final class CommentModuleProvidePresenterFactory implements b.a.a_2<PresenterProvider<SignInUploadContract>> {
  private final CommentModule module;

  private final javax.a.a_2<TrainingHistoryPresenter> modelProvider;

  public CommentModuleProvidePresenterFactory(CommentModule module,
      javax.a.a_2<TrainingHistoryPresenter> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static b.a.a_2<PresenterProvider<SignInUploadContract>> create(CommentModule module,
      javax.a.a_2<TrainingHistoryPresenter> modelProvider) {
    return new CommentModuleProvidePresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<SignInUploadContract> b() {
    // modelProvider.b() runs per request, not once at construction.
    return b.a.b_2.a(module.providePresenterProvider(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
