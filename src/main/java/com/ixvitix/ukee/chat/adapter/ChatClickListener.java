/*
 * Click handler for message-hit search rows: it keeps the adapter and the clicked item, and on
 * each click passes the item to the adapter's openChat.
 */
package com.ixvitix.ukee.chat.adapter;

import android.view.View;

import com.ixvitix.ukee.chat.event.DataEvent;

final class ChatClickListener implements View.OnClickListener {

    private final SearchAdapter adapter;
    private final DataEvent event;

    private ChatClickListener(SearchAdapter adapter,DataEvent event) {
        this.adapter = adapter;
        this.event=event;
    }
    public static View.OnClickListener create(SearchAdapter adapter,DataEvent event) {
        return new ChatClickListener(adapter,event);
    }
    @Override
    public void onClick(View view) {
        adapter.openChat(event);
    }
}
