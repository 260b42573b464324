/*
 * Wraps the Android CountDownTimer so it counts whole seconds and reports each tick and the finish
 * to a callback. The callback methods have different names from the timer's own onTick and
 * onFinish.
 */
package com.ixvitix.ukee.util;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;

public class CodeCountDownTimer extends CountDownTimer {

    public interface TimerCallback {
        void onTick2(int leftInSeconds);

        void onFinish2();
    }

    private TimerCallback callback;

    public CodeCountDownTimer(int inFutureSeconds, @NonNull TimerCallback callback) {
        // Converts the duration from seconds to milliseconds and ticks once per second. For
        // example, 60 becomes 60000 ms.
        super(inFutureSeconds * 1000, 1000);
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        callback.onFinish2();
        // Drops the callback after finishing, so the timer no longer holds a reference to the
        // caller.
        callback = null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down. For example, 2999 ms left is reported as 2 seconds.
        callback.onTick2((int) (millisUntilFinished / 1000));
    }
}
