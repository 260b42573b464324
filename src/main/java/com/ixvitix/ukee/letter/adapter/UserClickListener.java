/*
 * Opens a user's page through the app router when a view bound to that user is clicked.
 */
package com.ixvitix.ukee.letter.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.util.AppRouter;

final class UserClickListener implements View.OnClickListener {

    private final UserDO user;

    private UserClickListener(UserDO user) {
        this.user = user;
    }

    static View.OnClickListener create(UserDO user) {
        return new UserClickListener(user);
    }

    @Override
    public void onClick(View v) {
        // A null user, which ConversationAdapter passes when a letter has no sender, makes the
        // click do nothing. Otherwise a user id of 42 opens the route "user/42".
        if (user != null) {
            AppRouter.open(v.getContext(), "user/" + user.getUserId());
        }
    }

}
