/*
 * Dagger Factory for the notice screen's PresenterProvider. Each get() takes a ClassroomNoticeApi
 * from the injected Provider, hands it to the module's createViewProvider and returns the wrapper
 * after a null check. A call to get() therefore fetches one API and builds one wrapper around it.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomNoticeApi;
import com.ixvitix.ukee.classroom.presenter.NoticePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomAppliedModuleProvideProviderFactory
    implements Factory<PresenterProvider<NoticePresenter>> {
  private final ClassroomAppliedModule module;

  /**
   * Supplies the API; ClassroomAppliedModuleProvideFactory produces this type.
   */
  private final Provider<ClassroomNoticeApi> provider;

  public ClassroomAppliedModuleProvideProviderFactory(
      ClassroomAppliedModule module, Provider<ClassroomNoticeApi> provider) {
    // These asserts are active only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<NoticePresenter>> create(
      ClassroomAppliedModule module, Provider<ClassroomNoticeApi> provider) {
    return new ClassroomAppliedModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<NoticePresenter> get() {
    // The API is fetched before the module is called; a null wrapper raises NullPointerException.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
