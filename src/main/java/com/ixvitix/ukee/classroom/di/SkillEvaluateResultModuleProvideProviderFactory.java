/*
 * Dagger Factory for the skill evaluation result PresenterProvider. Each get() obtains a
 * MonitorCandidateApi from the injected Provider, feeds it to the module's createViewProvider and
 * returns the wrapper. A null wrapper raises NullPointerException rather than being passed on.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.MonitorCandidateApi;
import com.ixvitix.ukee.classroom.presenter.MonitorPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SkillEvaluateResultModuleProvideProviderFactory
    implements Factory<PresenterProvider<MonitorPresenter>> {
  private final SkillEvaluateResultModule module;

  /**
   * Source of the API; SkillEvaluateResultModuleProvideFactory produces this same type.
   */
  private final Provider<MonitorCandidateApi> provider;

  public SkillEvaluateResultModuleProvideProviderFactory(
      SkillEvaluateResultModule module, Provider<MonitorCandidateApi> provider) {
    // Both checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<MonitorPresenter>> create(
      SkillEvaluateResultModule module, Provider<MonitorCandidateApi> provider) {
    return new SkillEvaluateResultModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<MonitorPresenter> get() {
    // The API is taken from the provider before the module runs, so a failure there propagates
    // first.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
