/*
 * Hides the soft keyboard when a touch lands outside the focused EditText. It compares the event's
 * raw coordinates with the view's rectangle, whose corner comes from getLocationInWindow and whose
 * size is the view's width and height.
 */
package com.ixvitix.ukee.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * Search if the touch event contains in focusView, we hide the keyboard
     */
    public static void hideKeyboardIfOutside(MotionEvent event, View focusedView, Activity activity) {
        try {
            // When the focus is null or is not an EditText, the method does nothing.
            if (focusedView != null && focusedView instanceof EditText) {
                int[] scrcoords = {0, 0};
                focusedView.getLocationInWindow(scrcoords);
                int x1 = scrcoords[0];
                int y1 = scrcoords[1];
                int x2 = x1 + focusedView.getWidth();
                int y2 = y1 + focusedView.getHeight();
                // The edges count as inside, so a touch exactly on x1, x2, y1 or y2 keeps the
                // keyboard open.
                if (event.getRawX() < x1 || event.getRawX() > x2 || event.getRawY() < y1 || event.getRawY() > y2) {
                    IBinder focusedToken = focusedView.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusedToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
