/*
 * Editor action listener for the comment input. It submits through the activity on the keyboard's
 * send action or on an Enter key.
 */
package com.ixvitix.ukee.discover.view.impl;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class DiscoverEditorActionListener implements TextView.OnEditorActionListener {

    private final DiscoverActivity activity;

    private DiscoverEditorActionListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(DiscoverActivity activity) {
        return new DiscoverEditorActionListener(activity);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Handles either the IME send action, where the event can be null, or a hardware Enter key
        // event.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            handled = true;
            // Enter produces a key-down and a key-up. Only the down submits, so one press sends
            // once, while the up is still reported as handled. A null event means an IME action
            // and submits directly.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.submitComment();
            }
        }
        // Returns false for other actions, leaving them to the default handling.
        return handled;
    }
}
