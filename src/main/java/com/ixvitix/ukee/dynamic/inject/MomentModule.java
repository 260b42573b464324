/*
 * Builds the binding for SignInShareContract. provideMomentModel creates a DynamicApiImpl, and
 * providePresenterProvider wraps a given DynamicApi in a PresenterProvider.
 * MomentModuleProvidePresenterFactory connects the two, feeding a model from its provider into
 * providePresenterProvider.
 */
package com.ixvitix.ukee.dynamic.inject;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.dynamic.api.DynamicApi;
import com.ixvitix.ukee.dynamic.api.impl.DynamicApiImpl;
import com.ixvitix.ukee.dynamic.contract.SignInShareContract;
import com.ixvitix.ukee.dynamic.contract.presenter.SignInSharePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class MomentModule {
  public PresenterProvider<SignInShareContract> providePresenterProvider(@NonNull final DynamicApi api) {
    return new PresenterProvider<SignInShareContract>() {
      @Override
      @NonNull
      public SignInShareContract createPresenter() {
        // Each createPresenter() call makes a new SignInSharePresenter, while all of them share
        // the single api captured by the enclosing method.
        return new SignInSharePresenter(api);
      }
    };
  }

  public DynamicApi provideMomentModel() {
    return new DynamicApiImpl();
  }
}
