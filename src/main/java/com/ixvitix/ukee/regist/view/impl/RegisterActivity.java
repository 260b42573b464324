/*
 * First registration screen: it takes a phone number and asks the presenter to send a verification
 * code to it. Commit is enabled only while the typed text passes StringUtils.isPhoneNumber, once
 * on creation and again on every edit. The presenter answers through the view methods, which route
 * to the verification step, change commit clickability, or show a format error toast.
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
import com.ixvitix.ukee.regist.di.RegisterComponent;
import com.ixvitix.ukee.regist.di.RegisterModule;
import com.ixvitix.ukee.regist.presenter.SmsCodePresenter;
import com.ixvitix.ukee.regist.view.RegisterView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.util.ViewUtils;

public final class RegisterActivity extends BaseActivity<SmsCodePresenter, RegisterView> implements RegisterView {


    @Inject
    PresenterProvider<SmsCodePresenter> presenterStore;

    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.btnCommit)
    Button btnCommit;

    @BindView(R.id.tvPrivacyClause)
    TextView tvPrivacyClause;

    @BindView(R.id.tvServiceClause)
    TextView tvServiceClause;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @Override
    protected String getTitleText() {
        return "注册";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {

        RegisterComponent.builder()
                .currentUserProvider(currentUserProvider)
                .registerModule(new RegisterModule())
                .build()
                .inject(this);
    }

    @Override
    public void navigateToVerify(String phoneNumber) {
        // The number becomes the last route segment, and the next step reads it from there.
        AppRouter.open(this, "user/regist/" + phoneNumber);
    }

    @Override
    public void setCommitClickable(boolean status) {
        // This sets clickability, separate from the enabled state that updateCommitEnabled
        // controls.
        btnCommit.setClickable(status);
    }

    @Override
    public void showPhoneFormatError(String phoneNumber) {
        // The passed number is not shown; the toast text is fixed.
        ToastUtils.show("请输入正确的手机号格式");
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        ButterKnife.bind(this);

        // The text watcher fires only on changes, so the initial state, including any restored
        // text, is computed once here after binding.
        updateCommitEnabled(etPhone.getText().toString());
        ViewUtils.setUnderline(tvServiceClause);
        ViewUtils.setUnderline(tvPrivacyClause);
    }

    @OnClick(R.id.tvPrivacyClause)
    public void onClickPrivacyClause() {

    }

    @OnClick(R.id.tvServiceClause)
    public void onClickServiceClause() {

    }

    @OnClick(R.id.btnCommit)
    public void onNext() {

        // Sends the raw field text; whether it is accepted is then up to the presenter.
        presenter.sendCode(etPhone.getText().toString());
    }

    /**
     * Runs on every edit, so commit is enabled exactly while StringUtils.isPhoneNumber accepts the
     * text.
     */
    @OnTextChanged(value = R.id.etPhone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChange(CharSequence text) {
        updateCommitEnabled(text.toString());
    }

    /**
     * Computes the enabled state only from the given text, so an empty field gives whatever
     * isPhoneNumber returns for an empty string.
     */
    public void updateCommitEnabled(String phoneNumber) {
        boolean enabled = StringUtils.isPhoneNumber(phoneNumber);
        btnCommit.setEnabled(enabled);
    }

    @NonNull
    @Override
    protected PresenterProvider<SmsCodePresenter> createPresenterProvider() {
        return presenterStore;
    }
}
