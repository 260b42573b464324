/*
 * Screen operations for the phone-entry step: go to verification, set commit clickability, report
 * a bad number.
 */
package com.ixvitix.ukee.regist.view;

import android.support.annotation.UiThread;

@UiThread
public interface RegisterView {
    void navigateToVerify(String phoneNumber);

    void setCommitClickable(boolean clickable);

    void showPhoneFormatError(String phoneNumber);
}
