package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.AlbumView;

/**
 * Loads the album of the given user id.
 */
public interface TrainingRecordPresenter extends Presenter<AlbumView> {
    void loadAlbums(long userId);
}
