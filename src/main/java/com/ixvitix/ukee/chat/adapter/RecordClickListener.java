/*
 * Click handler for conversation record-summary rows: it keeps the adapter, the conversation and
 * the clicked item, and each click passes both to openRecordSearch, which reads the conversation's
 * type and the item's conversation id and title.
 */
package com.ixvitix.ukee.chat.adapter;

import android.view.View;

import com.hyphenate.chat.EMConversation;
import com.ixvitix.ukee.chat.event.DataEvent;

final class RecordClickListener implements View.OnClickListener {

    private final SearchAdapter adapter;
    private final EMConversation conversation;
    private final DataEvent event;

    private RecordClickListener(SearchAdapter adapter,EMConversation conversation,DataEvent event) {
        this.adapter = adapter;
        this.conversation=conversation;
        this.event=event;
    }
    public static View.OnClickListener create(SearchAdapter adapter,EMConversation conversation,DataEvent event) {
        return new RecordClickListener(adapter,conversation,event);
    }
    @Override
    public void onClick(View view) {
        adapter.openRecordSearch(conversation, event);
    }
}
