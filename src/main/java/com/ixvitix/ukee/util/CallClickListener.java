/*
 * Click listener that places a phone call to a fixed number through a fixed Context, captured when
 * the listener is created.
 */
package com.ixvitix.ukee.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CallClickListener implements View.OnClickListener {
    private final String phoneNumber;
    private final Context context;

    private CallClickListener(String phone, Context context) {
        this.phoneNumber = phone;
        this.context = context;
    }

    public static View.OnClickListener create(String phone, Context context) {
        return new CallClickListener(phone, context);
    }

    @Override
    public void onClick(View view) {
        // ACTION_CALL calls the number straight away, without showing the dialer first, and needs
        // the CALL_PHONE permission at run time.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }
}
