/*
 * Forwards a click on the add tile to the adapter's listener and does nothing when none is set;
 * the listener is looked up on each click rather than captured.
 */
package com.ixvitix.ukee.user.adapter;

import android.view.View;

final class AuthImageAddClickListener implements View.OnClickListener {
    private final AuthImageAdapter adapter;

    private AuthImageAddClickListener(AuthImageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(AuthImageAdapter adapter) {
        return new AuthImageAddClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAddImageClick();
        }
    }
}
