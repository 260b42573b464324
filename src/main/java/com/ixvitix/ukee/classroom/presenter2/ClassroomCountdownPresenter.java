/*
 * Presenter for joining a classroom by code, which runs a 60-second countdown after a successful
 * code join. The timer calls back into onTick2 and onFinish2 through the TimerCallback interface.
 * Each tick stores the remaining seconds so that setRecreated can start a new timer from that
 * point, while stop and destroy cancel the timer and drop it. A join with a password is separate
 * and only sets the view's title.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.classroom.api.ClassroomJoinApi;
import com.ixvitix.ukee.classroom.presenter.ScanPresenter;
import com.ixvitix.ukee.classroom.view.DialogView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.CodeCountDownTimer;
import com.ixvitix.ukee.util.StringUtils;

public final class ClassroomCountdownPresenter extends BasePresenter<DialogView> implements ScanPresenter, CodeCountDownTimer.TimerCallback {
    @NonNull
    private final ClassroomJoinApi classroomService;

    /**
     * Null until a code join succeeds or a recreation resumes the countdown; stop and destroy
     * cancel it and clear it again.
     */
    CodeCountDownTimer countdownTimer;
    /**
     * Last value reported by a tick, or 60 when a new timer starts; while it is zero, setRecreated
     * starts no timer.
     */
    int remainingSeconds = 0;

    public ClassroomCountdownPresenter(@NonNull ClassroomJoinApi apiService) {
        this.classroomService = apiService;
    }

    @Override
    public void onTick2(int seconds) {
        remainingSeconds = seconds;
        // Hides what the view toggles and shows the count; onFinish2 makes it visible again.
        if (view != null) {
            view.setVisible(false);
            view.setCountdown(seconds);
        }
    }

    @Override
    public void scanCode(String code) {
        // A code that fails the phone-number check is shown back as a message, and no request is
        // sent.
        if (!StringUtils.isPhoneNumber(code)) {
            view.showMessage(code);
        } else {
            classroomService.joinByCode(code, result -> {
                if (view != null) {
                    remainingSeconds = 60;
                    countdownTimer = new CodeCountDownTimer(remainingSeconds, this);
                    countdownTimer.start();
                }
            });
        }
    }

    @Override
    public void bindCode(String code, String pass) {
        // A null or empty password dismisses the dialog instead of calling the join API.
        if (TextUtils.isEmpty(pass)) {
            view.dismiss();
        } else {
            classroomService.joinByCodeAndPassword(code, pass, result -> {
                if (view != null) {
                    view.showTitle(code);
                }
            });
        }
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
        // resume a countdown that was still running
        if (remainingSeconds > 0) {
            // Continues from the stored tick value; for example, a recreation at 42 starts a new
            // 42-second timer.
            countdownTimer = new CodeCountDownTimer(remainingSeconds, this);
            countdownTimer.start();
        }
    }

    @Override
    public void destroy() {
        // The timer is cancelled first so that no more ticks reach this presenter once it is
        // destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.destroy();
    }

    @Override
    public void onFinish2() {
        if (view != null) {
            view.setVisible(true);
        }
    }

    @Override
    public void stop() {
        // remainingSeconds is kept, so a later setRecreated can resume the countdown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.stop();
    }
}
