/*
 * Wraps ClassroomPresenterModule.createPresenter as a Dagger factory of
 * PresenterProvider<RankPresenter>. It obtains the ClassroomSearchApi input from a separate
 * provider, such as ProvideClassroomModelFactory.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomSearchApi;
import com.ixvitix.ukee.classroom.presenter.RankPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ProvideClassroomPresenterFactory implements dagger.internal.Factory<PresenterProvider<RankPresenter>> {
  private final ClassroomPresenterModule module;

  private final javax.inject.Provider<ClassroomSearchApi> modelProvider;

  public ProvideClassroomPresenterFactory(
      ClassroomPresenterModule module, javax.inject.Provider<ClassroomSearchApi> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts take effect only with JVM assertions enabled. Without them, a null argument
    // shows up as a NullPointerException on the first get.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresenterProvider<RankPresenter> get() {
    // The model is fetched from modelProvider on every call before the module runs. The returned
    // provider then builds a new ClassroomMotionPresenter2 on that same model each time it is
    // asked.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<RankPresenter>> create(
      ClassroomPresenterModule module, javax.inject.Provider<ClassroomSearchApi> modelProvider) {
    return new ProvideClassroomPresenterFactory(module, modelProvider);
  }
}
