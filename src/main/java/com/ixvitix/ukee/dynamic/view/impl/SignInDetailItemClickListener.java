package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Holds the list bound at creation. The adapter, view and position i are forwarded unchanged to
 * onItemClicked.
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
    activity.onItemClicked(items, baseQuickAdapter, view, i);
  }

  public static BaseQuickAdapter.OnItemClickListener create(SignInDetailActivity activity, List items) {
    return new SignInDetailItemClickListener(activity, items);
  }
}
