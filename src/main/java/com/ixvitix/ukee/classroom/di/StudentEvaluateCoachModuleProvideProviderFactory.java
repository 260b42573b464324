/*
 * Dagger Factory for the coach evaluation PresenterProvider. Each get() takes a ClassroomCreateApi
 * from the injected Provider, passes it to the module's createViewProvider and returns the
 * wrapper. A null wrapper raises NullPointerException.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomCreateApi;
import com.ixvitix.ukee.classroom.presenter.ReportPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentEvaluateCoachModuleProvideProviderFactory
    implements Factory<PresenterProvider<ReportPresenter>> {
  private final StudentEvaluateCoachModule module;

  /**
   * Source of the API; StudentEvaluateCoachModuleProvideFactory produces this same type.
   */
  private final Provider<ClassroomCreateApi> provider;

  public StudentEvaluateCoachModuleProvideProviderFactory(
      StudentEvaluateCoachModule module, Provider<ClassroomCreateApi> provider) {
    // Both asserts are skipped unless Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<ReportPresenter>> create(
      StudentEvaluateCoachModule module, Provider<ClassroomCreateApi> provider) {
    return new StudentEvaluateCoachModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<ReportPresenter> get() {
    // provider.get() is evaluated before the module is called, so a failure there propagates
    // first.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
