/*
 * Gives callers one shared background worker thread that is created when the class loads.
 */
package com.ixvitix.ukee.data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private static final ExecutorService singleExecutor;
    private static final ExecutorService fixedPool;

    static {
        singleExecutor = Executors.newSingleThreadExecutor();
        fixedPool = Executors.newFixedThreadPool(5);
    }

    /**
     * Tasks queue on the single thread, so each runs only after every earlier one has finished, in
     * the order they were submitted.
     */
    public static void execute(Runnable runnable) {
        if (singleExecutor != null) {
            singleExecutor.execute(runnable);
        }
    }
}
