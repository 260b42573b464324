/*
 * Stateless click listener shared as one instance; each click passes only the view to the static
 * TrainDetailActivity.onViewClick, as no activity is held.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

final class TrainDetailViewClickListener implements View.OnClickListener {
  private static final TrainDetailViewClickListener INSTANCE = new TrainDetailViewClickListener();

  private TrainDetailViewClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    TrainDetailActivity.onViewClick(view);
  }
}
