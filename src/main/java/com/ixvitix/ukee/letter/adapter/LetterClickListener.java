/*
 * Forwards a click on a letter row to the adapter's listener, passing along that row's letter.
 */
package com.ixvitix.ukee.letter.adapter;

import android.view.View;

import com.ixvitix.ukee.letter.adapter.item.LetterItem;

final class LetterClickListener implements View.OnClickListener {

    private final LetterListAdapter adapter;
    private final LetterItem item;

    private LetterClickListener(LetterListAdapter adapter, LetterItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    static View.OnClickListener create(LetterListAdapter adapter, LetterItem item) {
        return new LetterClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the click happens, not when this object is created. A listener
        // set on the adapter after rows are bound still gets clicks, and with none set the click
        // is dropped.
        if (adapter.listener != null) {
            adapter.listener.onLetterClick(item.getLetterVO());
        }
    }

}
