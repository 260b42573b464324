/*
 * The first step of student verification: it confirms or collects a phone number and then opens
 * the auth form through AppRouter. isEditingPhone switches between showing the account's stored
 * number read-only and offering an editable number with a code row. The injected ScanPresenter
 * sends and checks codes and answers through the DialogView callbacks: setCountdown and setVisible
 * drive the send-code button, and showMessage and dismiss show fixed toasts. showTitle opens the
 * form route with the number appended and closes this screen.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.di.DaggerStudentAuthVerifyComponent;
import com.ixvitix.ukee.classroom.di.StudentAuthModule;
import com.ixvitix.ukee.classroom.presenter.ScanPresenter;
import com.ixvitix.ukee.classroom.view.DialogView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;

import javax.inject.Inject;

/**
 * 学员认证输入手机号界面
 */

public final class StudentAuthVerifyActivity extends BaseActivity<ScanPresenter, DialogView>
        implements DialogView {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.llCode)
    View llCode;
    @BindView(R.id.etCode)
    EditText etCode;

    /**
     * True shows an editable number with the code row. False shows the stored number read-only
     * with a "change number" action.
     */
    private boolean isEditingPhone = true;

    @Inject
    UserDO user;

    @Inject
    PresenterProvider<ScanPresenter> presenterProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_auth_verify);
        ButterKnife.bind(this);

        // A null user or an empty stored number starts in editing mode.
        String phoneNumber = user == null ? null : user.getPhoneNumber();
        isEditingPhone = TextUtils.isEmpty(phoneNumber);
        updatePhoneViews();
    }

    @Override
    @NonNull
    protected PresenterProvider<ScanPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        DaggerStudentAuthVerifyComponent
                .builder()
                .setUserModule(currentUserProvider)
                .setStudentAuthModule(new StudentAuthModule())
                .build()
                .inject(this);
    }

    /**
     * Entering editing mode clears the field, so a stored number is never carried into the code
     * request.
     */
    private void updatePhoneViews() {
        if (isEditingPhone) {
            etPhone.setEnabled(true);
            etPhone.setText("");
            llCode.setVisibility(View.VISIBLE);
            tvSendCode.setText("获取验证码");
        } else {
            etPhone.setEnabled(false);
            etPhone.setText(user.getPhoneNumber());
            llCode.setVisibility(View.GONE);
            tvSendCode.setText("更换号码");
        }
    }

    @OnClick(R.id.tvSendCode)
    public void sendCode() {
        // In editing mode this requests a code for the typed number. Otherwise the button is the
        // change-number action and only switches modes.
        if (isEditingPhone) {
            presenter.scanCode(etPhone.getText().toString());
        } else {
            isEditingPhone = true;
            updatePhoneViews();
        }
    }

    @Override
    public void setCountdown(int second) {
        tvSendCode.setText(String.format(getString(R.string.regist_send_code_count_down), second));
    }

    /**
     * The message argument is ignored, and the phone-format toast is always shown.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.show("请输入正确的手机号格式");
    }

    /**
     * Enables or disables the send button. Re-enabling it also switches its label to the resend
     * text.
     */
    @Override
    public void setVisible(boolean visible) {
        tvSendCode.setEnabled(visible);
        if (visible) {
            tvSendCode.setText(getString(R.string.regist_send_code_again));
        }
    }

    /**
     * The argument becomes the last path segment of the route. checkCode passes the phone number
     * here.
     */
    @Override
    public void showTitle(String title) {
        AppRouter.open(this, "classroom/student/auth/" + title);
        finish();
    }

    @Override
    public void dismiss() {
        ToastUtils.show("请输入验证码");
    }

    @OnClick(R.id.btnCommit)
    public void checkCode() {
        // A kept stored number skips code checking. An edited number is sent with the code to
        // bindCode.
        if (!isEditingPhone) {
            showTitle(etPhone.getText().toString());
        } else {
            presenter.bindCode(etPhone.getText().toString(), etCode.getText().toString());
        }
    }

    @Override
    protected String getTitleText() {
        return "学员认证";
    }
}
