/*
 * Stateless click handler that opens the "user/dynamic/unreadLike" route through AppRouter using
 * the clicked view's context. Because it holds no row data, the one instance serves every unread
 * row.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.util.AppRouter;

/**
 * 未读点赞点击事件单例
 */
final class UnreadClickListener implements View.OnClickListener {
    private static final UnreadClickListener INSTANCE = new UnreadClickListener();
    private UnreadClickListener() {}

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        AppRouter.open(v.getContext(), "user/dynamic/unreadLike");
    }
}
