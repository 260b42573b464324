/*
 * Dagger Factory for the student auth PresenterProvider. Each get() takes a ClassroomJoinApi from
 * the injected Provider, passes it to the module's createViewProvider and returns the wrapper,
 * throwing NullPointerException on null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomJoinApi;
import com.ixvitix.ukee.classroom.presenter.ScanPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentAuthModuleProvideProviderFactory
    implements Factory<PresenterProvider<ScanPresenter>> {
  private final StudentAuthModule module;

  /**
   * Supplies the API; StudentAuthModuleProvideFactory produces this type.
   */
  private final Provider<ClassroomJoinApi> provider;

  public StudentAuthModuleProvideProviderFactory(
      StudentAuthModule module, Provider<ClassroomJoinApi> provider) {
    // These asserts run only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<ScanPresenter>> create(
      StudentAuthModule module, Provider<ClassroomJoinApi> provider) {
    return new StudentAuthModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<ScanPresenter> get() {
    // provider.get() runs before the module, so its exceptions surface first.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
