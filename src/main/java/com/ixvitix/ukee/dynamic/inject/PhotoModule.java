/*
 * Builds the binding for SignImageContract. providePhotoModel creates a SignPhotoPresenterImpl,
 * and providePresenterProvider wraps a given SignPhotoPresenter in a PresenterProvider.
 * PhotoModuleProvidePresenterFactory chains the two, passing the model from
 * PhotoModuleProvideModelFactory into providePresenterProvider.
 */
package com.ixvitix.ukee.dynamic.inject;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;
import com.ixvitix.ukee.dynamic.api.impl.SignPhotoPresenterImpl;
import com.ixvitix.ukee.dynamic.contract.SignImageContract;
import com.ixvitix.ukee.dynamic.contract.presenter.SignImagePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class PhotoModule {
  public PresenterProvider<SignImageContract> providePresenterProvider(@NonNull final SignPhotoPresenter presenter) {
    return new PresenterProvider<SignImageContract>() {
      @Override
      @NonNull
      public SignImageContract createPresenter() {
        // Repeated createPresenter() calls each yield a new SignImagePresenter, and all of them
        // wrap the same captured presenter argument.
        return new SignImagePresenter(presenter);
      }
    };
  }

  public SignPhotoPresenter providePhotoModel() {
    return new SignPhotoPresenterImpl();
  }
}
