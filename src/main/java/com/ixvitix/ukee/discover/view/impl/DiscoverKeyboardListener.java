/*
 * Keyboard visibility listener for DiscoverActivity. When the soft keyboard appears, it focuses
 * the comment input and hides the emoji panel, so the keyboard and the panel are not shown
 * together.
 */
package com.ixvitix.ukee.discover.view.impl;

import android.view.View;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

final class DiscoverKeyboardListener implements KeyboardVisibilityEventListener {

    private final DiscoverActivity activity;

    public static KeyboardVisibilityEventListener create(DiscoverActivity activity) {
        return new DiscoverKeyboardListener(activity);
    }

    private DiscoverKeyboardListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Nothing happens when the keyboard hides. Hiding it when the input loses focus is handled
        // by the activity's onFocusChange.
        if (visible) {
            activity.etComment.requestFocus();
            activity.llEmoji.setVisibility(View.GONE);
        }
    }
}
