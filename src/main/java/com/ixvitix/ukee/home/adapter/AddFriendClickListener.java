/*
 * Click handler bound to one TextItem that passes the item and the clicked view to
 * ArticleAdapter.openAddFriend. It is built only through create.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.home.moment.item.TextItem;

final class AddFriendClickListener implements View.OnClickListener {
    private final TextItem host;
    private AddFriendClickListener(TextItem host) {
        this.host = host;
    }

    public static View.OnClickListener create(TextItem host) {
        return new AddFriendClickListener(host);
    }

    @Override
    public void onClick(View v) {
        ArticleAdapter.openAddFriend(host, v);
    }
}
