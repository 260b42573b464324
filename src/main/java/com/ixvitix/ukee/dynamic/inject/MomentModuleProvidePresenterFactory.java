package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.DynamicApi;
import com.ixvitix.ukee.dynamic.contract.SignInShareContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Each get() call asks modelProvider for a model and wraps it in a new PresenterProvider. Presenters
 * from different calls therefore do not share a model unless modelProvider returns the same one.
 */
public final class MomentModuleProvidePresenterFactory implements dagger.internal.Factory<PresenterProvider<SignInShareContract>> {
  private final MomentModule module;

  private final javax.inject.Provider<DynamicApi> modelProvider;

  public MomentModuleProvidePresenterFactory(MomentModule module,
      javax.inject.Provider<DynamicApi> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static dagger.internal.Factory<PresenterProvider<SignInShareContract>> create(MomentModule module,
      javax.inject.Provider<DynamicApi> modelProvider) {
    return new MomentModuleProvidePresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<SignInShareContract> get() {
    // The model is fetched here on each request, not once in the constructor.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenterProvider(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
