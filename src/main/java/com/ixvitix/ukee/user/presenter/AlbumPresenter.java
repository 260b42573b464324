package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.UnreadMessageView;

/**
 * Declares no methods; it only fixes the view type to UnreadMessageView.
 */
public interface AlbumPresenter extends Presenter<UnreadMessageView> {
}
