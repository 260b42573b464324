/*
 * Forwards a click on the unread row to the adapter's listener, which takes no arguments.
 */
package com.ixvitix.ukee.letter.adapter;

import android.view.View;

final class UnreadClickListener implements View.OnClickListener {

    private final LetterListAdapter adapter;

    private UnreadClickListener(LetterListAdapter adapter) {
        this.adapter = adapter;
    }

    static View.OnClickListener create(LetterListAdapter adapter) {
        return new UnreadClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, so one attached later is used, and a missing
        // one makes the click a no-op.
        if (adapter.listener != null) {
            adapter.listener.onUnreadClick();
        }
    }

}
