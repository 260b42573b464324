/*
 * Supplies reset-password dependencies. provideRepository returns a new PasswordResetModelImpl per
 * call, and providePresenter returns a PresenterProvider that builds ResetPasswordPresenterImpl
 * instances around the given model.
 */
package com.ixvitix.ukee.login.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.login.model.PasswordResetModel;
import com.ixvitix.ukee.login.model.impl.PasswordResetModelImpl;
import com.ixvitix.ukee.login.presenter.ResetPasswordPresenter;
import com.ixvitix.ukee.login.presenter.impl.ResetPasswordPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ResetPasswordModule {
  public PresenterProvider<ResetPasswordPresenter> providePresenter(@NonNull final PasswordResetModel repository) {
    // The anonymous provider captures repository, so every presenter it creates shares that single
    // model instance.
    return new PresenterProvider<ResetPasswordPresenter>() {
      @NonNull
      @Override
      public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenterImpl(repository);
      }
    };
  }

  public PasswordResetModel provideRepository() {
    return new PasswordResetModelImpl();
  }
}
