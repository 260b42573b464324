/*
 * Dagger factory that, on each get(), pulls a ClassroomCommitteeApi from the injected Provider and
 * passes it to ClassroomCommitteeModule.providePresenter, returning the
 * PresenterProvider<FollowPresenter> that it builds.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomCommitteeApi;
import com.ixvitix.ukee.classroom.presenter.FollowPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomCommitteePresenterFactory implements Factory<PresenterProvider<FollowPresenter>> {
  private final ClassroomCommitteeModule module;

  /**
   * Queried once per get(); whether that yields a fresh api depends on the Provider.
   */
  private final Provider<ClassroomCommitteeApi> provider;

  public ClassroomCommitteePresenterFactory(ClassroomCommitteeModule module, Provider<ClassroomCommitteeApi> provider) {
    // Both asserts run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<FollowPresenter>> create(ClassroomCommitteeModule module,
      Provider<ClassroomCommitteeApi> provider) {
    return new ClassroomCommitteePresenterFactory(module, provider);
  }

  @Override
  public PresenterProvider<FollowPresenter> get() {
    // Null from providePresenter throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
