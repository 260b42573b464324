/*
 * Lets the user change the password. Each edit to any of the three fields sends all three texts to
 * the presenter, and the commit button's enabled state is set through setPasswordEnabled. The
 * commit button sends the old and new passwords for the reset. When onPasswordChanged is called, a
 * toast confirms the change and the screen closes.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.setting.di.DaggerModifyPasswordComponent;
import com.ixvitix.ukee.setting.di.ModifyPasswordModule;
import com.ixvitix.ukee.setting.presenter.PasswordPresenter;
import com.ixvitix.ukee.setting.view.PasswordView;
import com.ixvitix.ukee.util.ToastUtils;

/**
 * 修改密码
 */

public final class ModifyPasswordActivity extends BaseActivity<PasswordPresenter, PasswordView> implements PasswordView {
    PresenterProvider<PasswordPresenter> presenterProvider;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.etOldPassword)
    EditText etOldPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etNewPasswordAgain)
    EditText etNewPasswordAgain;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    @Override
    protected String getTitleText() {
        return "修改密码";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        DaggerModifyPasswordComponent.builder()
                .appComponent(userProvider)
                .modifyPasswordModule(new ModifyPasswordModule())
                .build()
                .inject(ModifyPasswordActivity.this);
    }

    @Override
    public void setPasswordEnabled(boolean enabled) {
        // Only the button's state changes; the field contents stay as typed.
        btnCommit.setEnabled(enabled);
    }

    @Override
    public void onPasswordChanged() {
        ToastUtils.show("修改密码成功");
        finish();
    }

    @OnClick
    public void onCommit() {
        // Only two of the three texts go to resetPassword. The confirmation field reaches the
        // presenter only through changePassword on each edit.
        presenter.resetPassword(etOldPassword.getText().toString(), etNewPassword.getText().toString());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
    }

    @OnTextChanged
    public void onInputChange() {
        // Runs for every change in any of the three fields, with the full current text of all
        // three.
        presenter.changePassword(etOldPassword.getText().toString(), etNewPassword.getText().toString(), etNewPasswordAgain.getText().toString());
    }

    @Override
    @NonNull
    protected PresenterProvider<PasswordPresenter> createPresenterProvider() {
        // Returns the field filled by inject; it is null until injection has run.
        return presenterProvider;
    }
}
