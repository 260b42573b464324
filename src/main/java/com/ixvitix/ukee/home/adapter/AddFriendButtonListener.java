/*
 * Click handler that opens the "friend/add" route through AppRouter, using the context of the held
 * view holder's item view. Instances come only from create, because the constructor is private.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.util.AppRouter;

final class AddFriendButtonListener implements View.OnClickListener {
    private final BaseViewHolder holder;
    private AddFriendButtonListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(BaseViewHolder holder) {
        return new AddFriendButtonListener(holder);
    }

    @Override
    public void onClick(View v) {
        AppRouter.open(holder.itemView.getContext(), "friend/add");
    }
}
