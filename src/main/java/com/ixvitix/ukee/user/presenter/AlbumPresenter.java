package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.UnreadMessageView;

/**
 * Loads the unread messages for an UnreadMessageView.
 */
public interface AlbumPresenter extends Presenter<UnreadMessageView> {
    void loadUnreadMessages();
}
