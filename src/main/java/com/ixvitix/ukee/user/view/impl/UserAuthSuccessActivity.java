/*
 * Shows the confirmation screen that UserAuthActivity opens through the "user/authSuccess" route
 * once the upload reaches 100. Its only action, bound to the back button, closes the screen. The
 * presenter provider is filled through UserAuthSuccessComponent with an AuthModule.
 */
package com.ixvitix.ukee.user.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.user.di.AuthModule;
import com.ixvitix.ukee.user.di.UserAuthSuccessComponent;
import com.ixvitix.ukee.user.presenter.ContactPresenter;

public final class UserAuthSuccessActivity extends BaseActivity<ContactPresenter, Object> {
  PresenterProvider<ContactPresenter> presenterProvider;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_auth_success);
    ButterKnife.bind(this);
  }

  @OnClick
  public void onBackUserDetail() {
    // Simply finishing returns to whatever screen lies beneath, since UserAuthActivity already
    // finished itself.
    finish();
  }

  @Override
  protected String getTitleText() {
    return "示例认证";
  }

  @Override
  protected void inject(@NonNull CurrentUserProvider provider) {
    UserAuthSuccessComponent.builder()
        .currentUserProvider(provider)
        .authModule(new AuthModule())
        .build()
        .inject(this);
  }

  @Override
  @NonNull
  protected PresenterProvider<ContactPresenter> createPresenterProvider() {
    // This class never assigns presenterProvider itself, so the value returned is whatever inject
    // leaves there.
    return presenterProvider;
  }
}
