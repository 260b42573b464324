package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Holds the image list bound at creation and opens the gallery at the tapped position i, as the
 * image grid's own item listener does.
 */
final class SignInDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SignInDetailActivity activity;

  private final List items;

  private SignInDetailItemClickListener(SignInDetailActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    activity.openAlbumGallery(items, i);
  }

  public static BaseQuickAdapter.OnItemClickListener create(SignInDetailActivity activity, List items) {
    return new SignInDetailItemClickListener(activity, items);
  }
}
