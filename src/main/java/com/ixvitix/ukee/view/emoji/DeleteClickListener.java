/*
 * Click handler for the adapter's delete cell. On each click it reads the adapter's current
 * listener field and calls onDeleteClicked, and it does nothing while no listener is set.
 */
package com.ixvitix.ukee.view.emoji;

import android.view.View;

final class DeleteClickListener
    implements View.OnClickListener {
    private final EmojiAdapter adapter;

    private DeleteClickListener(EmojiAdapter adapter) {
        this.adapter = adapter;
    }

    static public View.OnClickListener create(EmojiAdapter adapter) {
        return new DeleteClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDeleteClicked();
        }
    }
}
