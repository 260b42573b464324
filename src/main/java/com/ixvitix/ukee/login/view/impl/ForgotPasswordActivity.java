/*
 * Screen that collects a phone number, asks the presenter to validate it on every edit, and asks
 * it to send an SMS code on commit. The presenter answers through setCommitEnabled and
 * goToResetPassword. goToResetPassword opens the reset-password route with the typed number, and
 * this screen closes itself once that route comes back with RESULT_OK. Edits and clicks arrive
 * through the ButterKnife bindings set up in onCreate, and the presenter comes from the provider
 * filled in by inject.
 */
package com.ixvitix.ukee.login.view.impl;

import android.content.Intent;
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
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.login.di.ForgotPasswordComponent;
import com.ixvitix.ukee.login.di.ForgotPasswordModule;
import com.ixvitix.ukee.login.presenter.PhoneLoginPresenter;
import com.ixvitix.ukee.login.view.ForgotPasswordView;
import com.ixvitix.ukee.util.AppRouter;

import javax.inject.Inject;

public final class ForgotPasswordActivity extends BaseActivity<PhoneLoginPresenter, ForgotPasswordView> implements ForgotPasswordView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Taken once, when the class loads, as the next value of a shared counter, so it differs from
     * any code other classes draw from the same counter and a result can be matched to this
     * screen.
     */
    private static final int requestCode = RequestCodes.counter.addAndGet(1);

    @Override
    protected String getTitleText() {
        return getString(R.string.forgot_password_toolbar_title);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    @OnTextChanged(R.id.etPhone)
    public void onPhoneChange() {
        // Runs on every text change, including deletions, so the commit button's state always
        // follows the current text.
        presenter.validatePhone(etPhone.getText().toString());
    }

    @OnClick(R.id.btnCommit)
    public void onClickNext() {
        presenter.sendSmsCode(etPhone.getText().toString());
    }

    @Override
    public void setCommitEnabled(boolean enabled) {
        btnCommit.setEnabled(enabled);
    }

    @Override
    public void goToResetPassword() {
        // Puts the field's current text into the route, so the next screen gets whatever is in the
        // field now, which may differ from the number the code was sent to if it was edited in
        // between.
        AppRouter.open(this, "user/resetPassword/" + etPhone.getText().toString(), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the static field, so the class-qualified name is needed. Only a
        // successful return from the screen opened in goToResetPassword closes this one; a cancel
        // or any other code leaves the user here to try again.
        if (requestCode == ForgotPasswordActivity.requestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<PhoneLoginPresenter> createPresenterProvider() {
        // Returns the field filled by inject, so it is still null if called before inject has run.
        return presenterHolder;
    }


    @Inject
    PresenterProvider<PhoneLoginPresenter> presenterHolder;

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds a fresh component per call, with the given user provider, and fills
        // presenterHolder.
        ForgotPasswordComponent.builder().currentUserProvider(currentUserProvider).forgotPasswordModule(new ForgotPasswordModule()).build().inject(this);
    }
}
