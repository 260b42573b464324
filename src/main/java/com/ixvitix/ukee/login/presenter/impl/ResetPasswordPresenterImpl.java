/*
 * The presenter is the TimerCallback of CodeCountDownTimer. onTick2 stores each second left in
 * countdown and shows it, and onFinish2 sets countdown to 0 and drops the timer. While countdown
 * is above zero, sendSmsCode does nothing. checkCode chains two model calls, first checking the
 * code and then resetting the password, and turns commit back on if either call fails. The timer
 * is started from setRecreated, which the base screens call on every start, and it is cancelled
 * only in destroy.
 */
package com.ixvitix.ukee.login.presenter.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.login.model.PasswordResetModel;
import com.ixvitix.ukee.login.presenter.ResetPasswordPresenter;
import com.ixvitix.ukee.login.view.ResetPasswordView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.CodeCountDownTimer;
import com.ixvitix.ukee.util.PasswordEncoder;

/**
 * Resets a forgotten password with the SMS code sent by the step before: the code is checked,
 * then the new password is stored, encoded as at login. Another code may be asked for once the
 * countdown, started when the screen opens, has run out.
 */
public final class ResetPasswordPresenterImpl extends BasePresenter<ResetPasswordView>
        implements ResetPasswordPresenter, CodeCountDownTimer.TimerCallback {

    @NonNull
    private final PasswordResetModel model;

    /**
     * Seconds left before another code may be requested; the code was sent just before this
     * screen opened.
     */
    int countdown = 60;
    /**
     * Non-null only while a countdown runs, and setRecreated starts one only when this is null.
     */
    CodeCountDownTimer countDownTimer;

    public ResetPasswordPresenterImpl(@NonNull PasswordResetModel model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        // Later starts do not start the timer a second time while it runs. Once it has finished,
        // countdown is 0 and startCountdown creates no new timer.
        if (countDownTimer == null) {
            startCountdown();
        }
    }

    private void startCountdown() {
        // At first countdown is 60, so the first timer runs from 60 seconds.
        if (countdown > 0) {
            countDownTimer = new CodeCountDownTimer(countdown, this);
            countDownTimer.start();
        }
    }

    @Override
    public void onTick2(int leftInSeconds) {
        // countdown is updated even when no view is attached, so the check in sendSmsCode stays
        // correct.
        countdown = leftInSeconds;
        if (view != null) {
            view.showCountdown(countdown);
        }
    }

    @Override
    public void onFinish2() {
        countdown = 0;
        countDownTimer = null;
        if (view != null) {
            view.showCountdown(0);
        }
    }

    @Override
    public void validateResetForm(String phone, String code, String password, String passwordAgain) {
        if (view != null) {
            // Example: a non-empty phone and code with password "abcdef" typed twice turns commit
            // on. "abcde", or a second entry that differs, keeps it off.
            view.setCommitEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)
                    && password != null && password.length() >= PasswordLoginPresenterImpl.MIN_PASSWORD_LENGTH
                    && password.equals(passwordAgain));
        }
    }

    @Override
    public void sendSmsCode(String phone) {
        if (countdown > 0) {
            return;
        }
        // After a code is sent the wait starts again from 60 seconds. A failed send leaves
        // countdown at 0, so the user can ask again at once.
        model.sendCode(phone, sent -> {
            countdown = 60;
            startCountdown();
        }, message -> { });
    }

    @Override
    public void checkCode(String phone, String code, String password) {
        if (view != null) {
            view.setCommitEnabled(false);
        }
        // The password is reset only after the code has passed. A failure at either step turns
        // commit back on so the user can try again.
        model.checkCode(phone, code,
                checked -> model.resetPassword(phone, PasswordEncoder.encode(password), reset -> {
                    if (view != null) {
                        view.onPasswordReset();
                    }
                }, message -> enableCommit()),
                message -> enableCommit());
    }

    private void enableCommit() {
        if (view != null) {
            view.setCommitEnabled(true);
        }
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
