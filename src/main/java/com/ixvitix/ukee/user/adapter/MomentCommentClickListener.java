/*
 * Click handler for a moment-comment row that opens the app route for the commented moment's
 * detail, built from its moment id.
 */
package com.ixvitix.ukee.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.api.model.MomentCommentVO;
import com.ixvitix.ukee.util.AppRouter;

final class MomentCommentClickListener implements View.OnClickListener {
    private final BaseViewHolder holder;
    private final MomentCommentVO vo;

    private MomentCommentClickListener(BaseViewHolder holder, MomentCommentVO vo) {
        this.holder = holder;
        this.vo = vo;
    }

    public static View.OnClickListener create(BaseViewHolder holder, MomentCommentVO vo) {
        return new MomentCommentClickListener(holder, vo);
    }

    @Override
    public void onClick(View v) {
        // The context comes from the holder's item view rather than the clicked view; moment id 42
        // gives dynamic/signIn/detail/42.
        AppRouter.open(holder.itemView.getContext(), "dynamic/signIn/detail/" + vo.getMomentComment().getMomentId());
    }
}
