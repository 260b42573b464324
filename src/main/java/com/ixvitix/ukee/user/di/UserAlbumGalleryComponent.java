package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity;

/**
 * Implemented by a component that fills the injected fields of UserAlbumGalleryActivity.
 */
public interface UserAlbumGalleryComponent {
  void inject(UserAlbumGalleryActivity activity);
}
