/*
 * Opens the tapped user's page through AppRouter with a "user/<id>" route. Rows whose userId is
 * zero or negative do nothing, which is the same case the adapter labels as an invite.
 */
package com.ixvitix.ukee.friend.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.util.AppRouter;

final class ItemClickListener implements View.OnClickListener {

    private final UserVO userVo;

    private ItemClickListener(UserVO userVo) {
        this.userVo = userVo;
    }

    @Override
    public void onClick(View view) {
        if (userVo.getUser().getUserId() > 0) {
            AppRouter.open(view.getContext(), "user/" + userVo.getUser().getUserId());
        }
    }

    public static View.OnClickListener create(UserVO userVo) {
        return new ItemClickListener(userVo);
    }
}
