package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

import java.util.List;

/**
 * Keeps the item list given at creation and passes it, with the clicked view, to onImgClick.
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
    activity.onImgClick(items, view);
  }

  public static View.OnClickListener create(SignInDetailActivity activity, List items) {
    return new SignInDetailPhotoClickListener(activity, items);
  }
}
