/*
 * Adds the web view height to the y of the recycler view's first child and smooth-scrolls the
 * outer scroll view there. For example, a y of 40 and a web view height of 1200 scroll to 1240.
 */
package com.ixvitix.ukee.discover.view.impl;

/**
 * 评论后滚动到第一条评论
 */

final class DiscoverScrollRunnable implements Runnable {

    private final DiscoverActivity activity;

    private DiscoverScrollRunnable(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        float y = activity.rvComment.getChildAt(0).getY();
        activity.scrollView.smoothScrollTo(0, (int) y + activity.webView.getHeight());
    }

    public static Runnable create(DiscoverActivity activity) {
        return new DiscoverScrollRunnable(activity);
    }
}
