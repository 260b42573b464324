/*
 * Click handler for one emoji cell. It keeps the adapter and the position fixed at bind time. On a
 * click it passes the emoji at that position in the adapter's current list to the adapter's
 * listener, if one is set.
 */
package com.ixvitix.ukee.view.emoji;

import android.view.View;

final class EmojiItemClickListener
    implements View.OnClickListener {
    private final EmojiAdapter adapter;
    private final int position;

    private EmojiItemClickListener(EmojiAdapter adapter,
                                   int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static public View.OnClickListener create(EmojiAdapter adapter,
                                              int position) {
        return new EmojiItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onEmojiClicked(adapter.emojis.get(position));
        }
    }
}
