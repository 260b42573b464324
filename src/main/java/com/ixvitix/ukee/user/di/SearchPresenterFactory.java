/*
 * Produces the PresenterProvider for MomentDetailPresenter that SearchModule declares, taking its
 * SocialApi from an injected provider. Nothing is cached, so each get yields a new holder bound to
 * the model the provider returns on that call.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.SocialApi;
import com.ixvitix.ukee.user.presenter.MomentDetailPresenter;

public final class SearchPresenterFactory
    implements dagger.internal.Factory<PresenterProvider<MomentDetailPresenter>> {
  private final SearchModule module;

  private final javax.inject.Provider<SocialApi> socialApiProvider;

  public SearchPresenterFactory(
      SearchModule module, javax.inject.Provider<SocialApi> socialApiProvider) {
    assert module != null;
    this.module = module;
    assert socialApiProvider != null;
    this.socialApiProvider = socialApiProvider;
  }

  @Override
  public PresenterProvider<MomentDetailPresenter> get() {
    // A null holder from providePresenter throws NullPointerException with the message shown, so
    // get never returns null.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(socialApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<MomentDetailPresenter>> create(
      SearchModule module, javax.inject.Provider<SocialApi> socialApiProvider) {
    return new SearchPresenterFactory(module, socialApiProvider);
  }
}
