/*
 * UI-thread callback that hands a list of Album objects to the screen.
 */
package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.model.Album;

import java.util.List;

@UiThread
public interface AlbumView {
    void showAlbums(List<Album> albums);
}
