/*
 * Dagger Factory for the announcement screen's PresenterProvider. Each get() asks the injected
 * Provider for a ClassroomEvaluateApi, passes it to the module's createViewProvider and returns
 * the wrapper, throwing NullPointerException if that is null. The API is fetched when get() runs,
 * not when the wrapper later creates a presenter.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomEvaluateApi;
import com.ixvitix.ukee.classroom.presenter.AttendancePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomAnnouncementModuleProvideProviderFactory
    implements Factory<PresenterProvider<AttendancePresenter>> {
  private final ClassroomAnnouncementModule module;

  /**
   * Source of the API; ClassroomAnnouncementModuleProvideFactory produces this same type.
   */
  private final Provider<ClassroomEvaluateApi> provider;

  public ClassroomAnnouncementModuleProvideProviderFactory(
      ClassroomAnnouncementModule module, Provider<ClassroomEvaluateApi> provider) {
    // Both null checks run only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<AttendancePresenter>> create(
      ClassroomAnnouncementModule module, Provider<ClassroomEvaluateApi> provider) {
    return new ClassroomAnnouncementModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<AttendancePresenter> get() {
    // provider.get() runs first, so an exception it throws leaves the module uncalled.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
