/*
 * Dagger Factory for the monitor vote PresenterProvider. Each get() takes a
 * MonitorCandidateQueryApi from the injected Provider, passes it to the module's
 * createViewProvider and returns the wrapper, throwing NullPointerException if null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.MonitorCandidateQueryApi;
import com.ixvitix.ukee.classroom.presenter.StudentPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonitorVoteModuleProvideProviderFactory
    implements Factory<PresenterProvider<StudentPresenter>> {
  private final MonitorVoteModule module;

  /**
   * Supplies the API; MonitorVoteModuleProvideFactory produces this type.
   */
  private final Provider<MonitorCandidateQueryApi> provider;

  public MonitorVoteModuleProvideProviderFactory(
      MonitorVoteModule module, Provider<MonitorCandidateQueryApi> provider) {
    // These asserts are skipped unless Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<StudentPresenter>> create(
      MonitorVoteModule module, Provider<MonitorCandidateQueryApi> provider) {
    return new MonitorVoteModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<StudentPresenter> get() {
    // provider.get() is evaluated first, so the API is fixed when get() runs, before any presenter
    // exists.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
