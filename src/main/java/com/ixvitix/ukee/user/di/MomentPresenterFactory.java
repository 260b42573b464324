/*
 * A Dagger Factory that, on each get(), takes a MomentApi from its provider and passes it to
 * MyDynamicModule.providePresenter() to produce a PresenterProvider<MomentListPresenter>.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.MomentApi;
import com.ixvitix.ukee.user.presenter.MomentListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MomentPresenterFactory implements Factory<PresenterProvider<MomentListPresenter>> {
  private final MyDynamicModule module;
  private final Provider<MomentApi> momentApiProvider;

  public MomentPresenterFactory(MyDynamicModule module, Provider<MomentApi> momentApiProvider) {
    // These asserts run only with assertions enabled; otherwise a null module or provider shows up
    // later, inside get().
    assert module != null;
    this.module = module;
    assert momentApiProvider != null;
    this.momentApiProvider = momentApiProvider;
  }

  public static Factory<PresenterProvider<MomentListPresenter>> create(
      MyDynamicModule module, Provider<MomentApi> momentApiProvider) {
    return new MomentPresenterFactory(module, momentApiProvider);
  }

  @Override
  public PresenterProvider<MomentListPresenter> get() {
    // Pulls a MomentApi on each call, so with MomentApiFactory as the api provider, two get()
    // calls yield presenter providers bound to different api objects.
    return Preconditions.checkNotNull(
        module.providePresenter(momentApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
