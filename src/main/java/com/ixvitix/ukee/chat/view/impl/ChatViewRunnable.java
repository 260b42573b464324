package com.ixvitix.ukee.chat.view.impl;

import android.util.Pair;

import java.util.List;

/**
 * Runs the deferred work of {@link ChatViewTask} with the captured pair and list.
 */
final class ChatViewRunnable implements Runnable {
    private final ChatViewTask task;
    private final Pair pair;
    private final List items;

    private ChatViewRunnable(ChatViewTask task, Pair pair, List items) {
        this.task = task;
        this.pair = pair;
        this.items = items;
    }

    /**
     * Each call builds a new instance holding the given references; nothing is checked or copied
     * here.
     */
    public static Runnable create(ChatViewTask task, Pair pair, List items) {
        return new ChatViewRunnable(task, pair, items);
    }

    @Override
    public void run() {
        // The task, pair and list reach ChatViewTask.access$1600 in the order they were captured.
        ChatViewTask.access$1600(task, pair, items);
    }
}
