/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android, pingpp-android), not served by Maven Central: only the members this app calls. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

/**
 * Payment entry point. createPayment opens PaymentActivity for result REQUEST_CODE_PAYMENT; it
 * answers with RESULT_OK and the extra "pay_result". Nothing is ever paid here: the answer is
 * "fail", unless a test has called setTestResult.
 */
public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 241;
    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    public static boolean DEBUG = false;

    private static String testResult;

    /** Starts paying the charge (the JSON the app's server made) from the activity. */
    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * For tests only: the pay_result every later payment answers ("success", "fail", "cancel",
     * "invalid", "unknown"); null goes back to the unpaid answers.
     */
    public static synchronized void setTestResult(String result) {
        testResult = result;
    }

    static synchronized String getTestResult() {
        return testResult;
    }
}
