/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android, pingpp-android), not served by Maven Central: only the members this app calls. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The payment screen that Pingpp.createPayment opens. There is no payment channel here, so it
 * answers at once and finishes: RESULT_OK with "pay_result" ("fail": nothing is paid, or the result
 * a test set) and "error_msg" saying why.
 */
public class PaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = Pingpp.getTestResult();
        String error = "";
        if (result == null) {
            String charge = getIntent().getStringExtra(Pingpp.EXTRA_CHARGE);
            try {
                new JSONObject(charge == null ? "" : charge);
                result = "fail";
                error = "channel_unavailable: no payment channel";
            } catch (JSONException e) {
                result = "fail";
                error = "invalid_charge: " + e.getMessage();
            }
        }
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", error);
        setResult(RESULT_OK, data);
        finish();
    }
}
