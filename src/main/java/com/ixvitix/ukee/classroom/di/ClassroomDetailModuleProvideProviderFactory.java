/*
 * Dagger Factory for a SharePresenter provider. Each get() takes a ClassroomSubmitApi from the
 * injected Provider, passes it to the ApplyNewClassroomModule's providePresenterProvider and
 * returns the result, throwing NullPointerException if it is null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomSubmitApi;
import com.ixvitix.ukee.classroom.presenter.SharePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomDetailModuleProvideProviderFactory
    implements Factory<PresenterProvider<SharePresenter>> {
  private final ApplyNewClassroomModule module;

  /**
   * Source of the ClassroomSubmitApi handed to the module on every get().
   */
  private final Provider<ClassroomSubmitApi> provider;

  public ClassroomDetailModuleProvideProviderFactory(
      ApplyNewClassroomModule module, Provider<ClassroomSubmitApi> provider) {
    // Null checks here fire only when Java assertions are enabled; otherwise a null shows up on
    // get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<SharePresenter>> create(
      ApplyNewClassroomModule module, Provider<ClassroomSubmitApi> provider) {
    return new ClassroomDetailModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<SharePresenter> get() {
    // Order matters for failures: provider.get() is evaluated first, so its exception surfaces
    // before the module runs.
    return Preconditions.checkNotNull(
        module.providePresenterProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
