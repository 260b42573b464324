/*
 * Single-method contract: implementations receive a UserAlbumActivity through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UserAlbumActivity;

public interface UserAlbumActivityInjector {
  void inject(UserAlbumActivity instance);
}
