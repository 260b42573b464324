/*
 * Wraps a call to Register3Activity.showRegistProgress with a fixed code in a Runnable so it can
 * be posted and run later; it holds the activity until it runs.
 */
package com.ixvitix.ukee.regist.view.impl;

final class Register3ActivityRunnable implements Runnable {
    private final Register3Activity activity;
    private final int code;

    private Register3ActivityRunnable(Register3Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    public static Runnable create(Register3Activity activity, int code) {
        return new Register3ActivityRunnable(activity, code);
    }

    @Override
    public void run() {
        activity.showRegistProgress(code);
    }
}
