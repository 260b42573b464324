package com.ixvitix.ukee.chat.view.impl;

import android.util.Pair;

import java.util.List;

/**
 * Runs the deferred work of {@link ConversationGroupCallback} with the captured pair and list.
 */
final class ChatViewRunnable implements Runnable {
    private final ConversationGroupCallback task;
    private final Pair pair;
    private final List items;

    private ChatViewRunnable(ConversationGroupCallback task, Pair pair, List items) {
        this.task = task;
        this.pair = pair;
        this.items = items;
    }

    /**
     * Each call builds a new instance holding the given references; nothing is checked or copied
     * here.
     */
    public static Runnable create(ConversationGroupCallback task, Pair pair, List items) {
        return new ChatViewRunnable(task, pair, items);
    }

    @Override
    public void run() {
        // The task, pair and list reach ConversationGroupCallback.addConversationItem in the order
        // they were captured.
        ConversationGroupCallback.addConversationItem(task, pair, items);
    }
}
