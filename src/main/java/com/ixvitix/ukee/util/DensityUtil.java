package com.ixvitix.ukee.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Unit conversion, screen size and soft keyboard helpers. Conversions round to the nearest
 * whole pixel.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Text sizes in sp follow the user's font scale, so they use scaledDensity, not density.
     */
    public static int sp(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the soft keyboard for the view that has focus in the activity; does nothing when no
     * view has focus.
     */
    public static void showKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            showKeyboard(focused);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused view; a null activity or no focus does
     * nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            hideKeyboard(focused);
        }
    }
}
