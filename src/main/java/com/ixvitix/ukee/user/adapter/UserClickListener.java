/*
 * Click handler for a follower row that opens the app route for that user's page.
 */
package com.ixvitix.ukee.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.util.AppRouter;

final class UserClickListener implements View.OnClickListener {
    private final UserVO vo;
    private final BaseViewHolder holder;

    private UserClickListener(UserVO vo, BaseViewHolder holder) {
        this.vo = vo;
        this.holder = holder;
    }

    public static View.OnClickListener create(UserVO vo, BaseViewHolder holder) {
        return new UserClickListener(vo, holder);
    }

    @Override
    public void onClick(View v) {
        // The id is read at click time; user id 7 gives the route user/7, opened with the holder's
        // item view context.
        long userId = vo.getUser().getUserId();
        AppRouter.open(holder.itemView.getContext(), "user/" + userId);
    }
}
