/*
 * Supplies PresenterProvider<WebDebugPresenter> values for DaggerWebDebugComponent. Each get first
 * takes a model from modelProvider and then has WebDebugModule.providePresenter wrap it. Nothing
 * is cached between calls.
 */
package com.ixvitix.ukee.debug.component;

import com.ixvitix.ukee.debug.model.WebDebugModel;
import com.ixvitix.ukee.debug.presenter.WebDebugPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebDebugPresenterFactory implements Factory<PresenterProvider<WebDebugPresenter>> {
  private final WebDebugModule module;

  private final Provider<WebDebugModel> modelProvider;

  public WebDebugPresenterFactory(
      WebDebugModule module, Provider<WebDebugModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresenterProvider<WebDebugPresenter> get() {
    // modelProvider.get() runs first on each call; with the component's wiring this creates a new
    // WebDebugModelImpl, so two gets give PresenterProviders bound to different models. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<WebDebugPresenter>> create(
      WebDebugModule module, Provider<WebDebugModel> modelProvider) {
    return new WebDebugPresenterFactory(module, modelProvider);
  }
}
