/*
 * Opens the profile route of the user whose avatar was tapped, using the context of the holder's
 * item view.
 */
package com.ixvitix.ukee.home.moment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.util.AppRouter;

final class LikeUserClickListener implements View.OnClickListener {
  private final BaseViewHolder holder;
  private final UserDO user;

  private LikeUserClickListener(BaseViewHolder holder, UserDO user) {
    this.holder = holder;
    this.user = user;
  }

  public static View.OnClickListener create(BaseViewHolder holder, UserDO user) {
    return new LikeUserClickListener(holder, user);
  }

  @Override
  public void onClick(View view) {
    // For example, a user id of 42 opens the route user/42.
    AppRouter.open(holder.itemView.getContext(), "user/" + user.getUserId());
  }
}
