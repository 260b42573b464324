package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.DynamicApi;
import com.ixvitix.ukee.dynamic.contract.SignInShareContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Each b() call asks modelProvider for a model and wraps it in a new PresenterProvider. Presenters
 * from different calls therefore do not share a model unless modelProvider returns the same one.
 */
public final class MomentModuleProvidePresenterFactory implements b.a.a_2<PresenterProvider<SignInShareContract>> {
  private final MomentModule module;

  private final javax.a.a_2<DynamicApi> modelProvider;

  public MomentModuleProvidePresenterFactory(MomentModule module,
      javax.a.a_2<DynamicApi> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static b.a.a_2<PresenterProvider<SignInShareContract>> create(MomentModule module,
      javax.a.a_2<DynamicApi> modelProvider) {
    return new MomentModuleProvidePresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<SignInShareContract> b() {
    // The model is fetched here on each request, not once in the constructor.
    return b.a.b_2.a(module.providePresenterProvider(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
