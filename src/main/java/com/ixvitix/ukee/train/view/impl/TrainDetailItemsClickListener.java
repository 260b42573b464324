/*
 * Click listener that binds a TrainDetailActivity and a list when built and forwards each click,
 * with the clicked view, to TrainDetailActivity.onItemsClick.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

import java.util.List;

final class TrainDetailItemsClickListener implements View.OnClickListener {
  private final TrainDetailActivity activity;

  /**
   * The reference is stored as given, so changes made to that list after creation are seen at
   * click time.
   */
  private final List items;

  private TrainDetailItemsClickListener(TrainDetailActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  public static View.OnClickListener create(TrainDetailActivity activity, List items) {
    return new TrainDetailItemsClickListener(activity, items);
  }

  @Override
  public void onClick(View view) {
    TrainDetailActivity.onItemsClick(activity, items, view);
  }
}
