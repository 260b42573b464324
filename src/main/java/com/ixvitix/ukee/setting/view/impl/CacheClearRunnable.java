package com.ixvitix.ukee.setting.view.impl;

/**
 * Defers activity.setCacheSizeText(size) so it can be posted and run later. The size is fixed when the
 * runnable is created.
 */
final class CacheClearRunnable implements Runnable {

    private final CacheManagerActivity activity;
    private final long size;

    private CacheClearRunnable(CacheManagerActivity activity, long size) {
        this.activity = activity;
        this.size = size;
    }

    public static Runnable create(CacheManagerActivity activity, long size) {
        return new CacheClearRunnable(activity, size);
    }
    @Override
    public void run() {
        activity.setCacheSizeText(size);
    }
}
