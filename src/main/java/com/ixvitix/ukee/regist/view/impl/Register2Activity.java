/*
 * Second registration screen: it shows the phone number handed over in the launching intent,
 * collects a verification code and a password, and forwards each user action to the presenter. Any
 * edit to either field triggers an input check, the send-code button asks for a code for the
 * stored number, and commit submits number, password and code. The presenter answers through the
 * view methods to update the countdown label, enable or disable the two buttons, and route onward
 * with the phone number and password.
 */
package com.ixvitix.ukee.regist.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.regist.di.Register2Component;
import com.ixvitix.ukee.regist.di.Register2Module;
import com.ixvitix.ukee.regist.presenter.RegistPresenter;
import com.ixvitix.ukee.regist.view.Register2View;
import com.ixvitix.ukee.util.AppRouter;

public final class Register2Activity extends BaseActivity<RegistPresenter, Register2View> implements Register2View {

    @Inject
    PresenterProvider<RegistPresenter> presenterStore;

    @BindView(R.id.tvPhoneTip)
    TextView tvPhoneTip;

    @BindView(R.id.etCode)
    EditText etCode;

    @BindView(R.id.btnSendCode)
    Button btnSendCode;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.btnCommit)
    Button btnCommit;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Read once in onCreate from the "phoneNumber" extra and reused for every send-code and commit
     * call; null if the extra is absent.
     */
    private String phoneNumber;

    @Override
    protected String getTitleText() {
        return "注册";
    }

    @Override
    public void showCountDown(final int second) {
        // The formatted resource string receives the remaining seconds, so a presenter tick of 30
        // replaces the button label with that string filled with 30.
        btnSendCode.setText(String.format(getString(R.string.regist_send_code_count_down), second));
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        Register2Component.builder()
                .currentUserProvider(currentUserProvider)
                .register2Module(new Register2Module())
                .build()
                .inject(this);
    }

    @Override
    public void navigateToRoute(final String phoneNumber, final String password) {
        // Both values become path segments of the route, so the next screen receives the password
        // inside the route string.
        AppRouter.open(this, "user/regist/" + phoneNumber + "/" + password);
    }

    @Override
    public void setCommitEnabled(final boolean enabled) {
        // Enabled and clickable are set separately, so the presenter can keep the button looking
        // enabled while ignoring taps, or the reverse.
        btnCommit.setEnabled(enabled);
    }

    @Override
    public void setCommitClickable(final boolean clickable) {
        btnCommit.setClickable(clickable);
    }

    @Override
    public void setSendCodeEnabled(final boolean enabled) {
        btnSendCode.setEnabled(enabled);
        // Only re-enabling resets the label; disabling keeps whatever countdown text showCountDown
        // last wrote.
        if (enabled) {
            btnSendCode.setText(getString(R.string.regist_send_code_again));
        }
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        ButterKnife.bind(this);
        // Must run after setContentView and ButterKnife.bind, because the next line writes into
        // the bound tvPhoneTip.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        tvPhoneTip.setText(String.format(getResources().getString(R.string.regist_phone_tip), phoneNumber));
    }


    @OnClick(R.id.btnCommit)
    public void onNext() {
        // Arguments go as phone, password, code, a different order from checkInput below, which
        // takes code first.
        presenter.register(this.phoneNumber, etPassword.getText().toString(), etCode.getText().toString());
    }

    @OnClick(R.id.btnSendCode)
    public void onSendCode() {
        presenter.sendCode(phoneNumber);
    }

    /**
     * One handler serves both fields, so editing either one re-sends both current values for
     * validation.
     */
    @OnTextChanged({R.id.etCode, R.id.etPassword})
    public void onTextChange() {
        this.presenter.checkInput(etCode.getText().toString(), etPassword.getText().toString());
    }

    @NonNull
    @Override
    protected PresenterProvider<RegistPresenter> createPresenterProvider() {
        return presenterStore;
    }
}
