package com.ixvitix.ukee.user.contract;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.Album;

import java.util.List;

/**
 * A user's album: every picture of the user's moments, one Album entry per picture.
 */
public interface AlbumApi {

    void getAlbums(long userId, ValueCallback<List<Album>> callback);
}
