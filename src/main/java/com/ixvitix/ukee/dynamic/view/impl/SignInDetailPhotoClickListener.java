package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

import java.util.List;

/**
 * Keeps the image list given at creation and opens the gallery at its first image, as the single
 * image's own click listener does.
 */
final class SignInDetailPhotoClickListener implements View.OnClickListener {
  private final SignInDetailActivity activity;

  private final List items;

  private SignInDetailPhotoClickListener(SignInDetailActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onClick(View view) {
    activity.openAlbumGallery(items, 0);
  }

  public static View.OnClickListener create(SignInDetailActivity activity, List items) {
    return new SignInDetailPhotoClickListener(activity, items);
  }
}
