package com.ixvitix.ukee.chat.adapter;

import android.view.View;

import com.hyphenate.chat.EMGroup;

/**
 * On click, hands one EMGroup to the SearchAdapter listener's onGroupClick, reading the listener
 * at click time and doing nothing while it is null.
 */
final class VoiceClickListener implements View.OnClickListener {
    private final SearchAdapter adapter;
    private final EMGroup group;

    private VoiceClickListener(SearchAdapter adapter, EMGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    public static View.OnClickListener create(SearchAdapter adapter, EMGroup group) {
        return new VoiceClickListener(adapter, group);
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onGroupClick(group);
        }
    }
}
