/*
 * Offers a call dialog for a row's phone text only when every character is a digit, so the
 * fallback notice or a number with '+' or spaces never triggers it.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvitix.ukee.util.AppUtils;

final class PhoneClickListener implements View.OnClickListener {
    private final String phone;

    private PhoneClickListener(String phone) {
        this.phone = phone;
    }

    public static View.OnClickListener create(String phone) {
        return new PhoneClickListener(phone);
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isDigitsOnly(phone)) {
            AppUtils.showCallDialog(view.getContext(), phone);
        }
    }
}
