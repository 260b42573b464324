/*
 * Adapts GuideModule.providePresenter into a Factory. Each get first pulls a navigator from the
 * injected provider, then asks the module for a PresenterProvider around it. With the model
 * factory shown, that means every PresenterProvider gets its own navigator.
 */
package com.ixvitix.ukee.guide.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.guide.navigator.GuideNavigator;
import com.ixvitix.ukee.guide.presenter.GuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuideModule_ProvidePresenterFactory
    implements Factory<PresenterProvider<GuidePresenter>> {
  private final GuideModule module;

  private final Provider<GuideNavigator> modelProvider;

  public GuideModule_ProvidePresenterFactory(
      GuideModule module, Provider<GuideNavigator> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresenterProvider<GuidePresenter> get() {  
    // A null result from the module is turned into an immediate exception here.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<GuidePresenter>> create(
      GuideModule module, Provider<GuideNavigator> modelProvider) {  
    return new GuideModule_ProvidePresenterFactory(module, modelProvider);
  }
}
