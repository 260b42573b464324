/*
 * Dagger Factory for the student evaluation PresenterProvider. Each get() takes a
 * ClassroomRecordApi from the injected Provider, passes it to the module's createViewProvider and
 * returns the wrapper, throwing NullPointerException if null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomRecordApi;
import com.ixvitix.ukee.classroom.presenter.ExamPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentEvaluateModuleProvideProviderFactory
    implements Factory<PresenterProvider<ExamPresenter>> {
  private final StudentEvaluateModule module;

  /**
   * Supplies the API; StudentEvaluateModuleProvideFactory produces this type.
   */
  private final Provider<ClassroomRecordApi> provider;

  public StudentEvaluateModuleProvideProviderFactory(
      StudentEvaluateModule module, Provider<ClassroomRecordApi> provider) {
    // These checks are active only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<ExamPresenter>> create(
      StudentEvaluateModule module, Provider<ClassroomRecordApi> provider) {
    return new StudentEvaluateModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<ExamPresenter> get() {
    // The API is taken when get() runs, before the module builds the wrapper.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
