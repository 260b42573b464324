/*
 * Screen that finishes a password reset for a phone number passed in through the launching intent.
 * It can resend the SMS code, with the presenter driving a countdown on the send button through
 * showCountdown. Edits to the code and both password fields are sent to the presenter for
 * validation, which turns the commit button on or off. Commit asks the presenter to check the code
 * and set the new password. onPasswordReset then returns RESULT_OK and closes the screen.
 */
package com.ixvitix.ukee.login.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.login.di.ResetPasswordComponent;
import com.ixvitix.ukee.login.di.ResetPasswordModule;
import com.ixvitix.ukee.login.presenter.ResetPasswordPresenter;
import com.ixvitix.ukee.login.view.ResetPasswordView;
import com.ixvitix.ukee.util.ToastUtils;

import javax.inject.Inject;

public final class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter, ResetPasswordView> implements ResetPasswordView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tvPhoneTip)
    TextView tvPhoneTip;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etNewPasswordAgain)
    EditText etNewPasswordAgain;
    @BindView(R.id.btnSendCode)
    Button btnSendCode;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    /**
     * Filled in onCreate from the intent extra and used by every presenter call on this screen.
     */
    String phoneNumber;

    @OnTextChanged({R.id.etCode, R.id.etNewPassword, R.id.etNewPasswordAgain})
    public void onInputChange() {
        // Sends both password entries, so the presenter can require them to match before enabling
        // commit.
        presenter.validateResetForm(phoneNumber, etCode.getText().toString(), etNewPassword.getText().toString(), etNewPasswordAgain.getText().toString());
    }

    @OnClick(R.id.btnSendCode)
    public void onSendCode() {
        // Uses the number from the intent, because this screen has no phone field.
        presenter.sendSmsCode(phoneNumber);
    }

    @Override
    public void showCountdown(int countDown) {
        // Any positive value disables the button and shows the seconds left, for example 30 gives
        // "30s". Zero or a negative value enables the button and shows the resend text.
        btnSendCode.setEnabled(countDown <= 0);
        btnSendCode.setText(countDown > 0 ? countDown + "s" : "重新发送");
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.reset_password_toolbar_title);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    public void setCommitEnabled(boolean enabled) {
        btnCommit.setEnabled(enabled);
    }

    @OnClick(R.id.btnCommit)
    public void onCommit() {
        // Only the first password entry is sent; the repeated entry is used only in
        // validateResetForm.
        presenter.checkCode(phoneNumber, etCode.getText().toString(), etNewPassword.getText().toString());
    }

    @Override
    public void onPasswordReset() {
        ToastUtils.show("您已重置密码");
        // RESULT_OK lets a caller that started this screen for a result close itself as well.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        // Without the extra, phoneNumber is null, and the concatenation below shows the word
        // "null" in the tip.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        tvPhoneTip.setText("验证码已发送至手机号" + phoneNumber);
    }

    @NonNull
    @Override
    protected PresenterProvider<ResetPasswordPresenter> createPresenterProvider() {
        // Returns the field filled by inject, so it is still null if called before inject has run.
        return presenterHolder;
    }


    @Inject
    PresenterProvider<ResetPasswordPresenter> presenterHolder;

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds a fresh component per call and fills presenterHolder.
        ResetPasswordComponent.builder().currentUserProvider(currentUserProvider).resetPasswordModule(new ResetPasswordModule()).build().inject(this);
    }
}
