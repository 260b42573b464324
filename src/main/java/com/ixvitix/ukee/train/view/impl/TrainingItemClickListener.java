/*
 * Click listener that fixes a TrainingActivity and a position when built and forwards each click,
 * with the view, to TrainingActivity.onItemClick.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

final class TrainingItemClickListener implements View.OnClickListener {
  private final TrainingActivity activity;

  /**
   * Set once, so every click on this listener reports the same position.
   */
  private final int position;

  private TrainingItemClickListener(TrainingActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(TrainingActivity activity, int position) {
    return new TrainingItemClickListener(activity, position);
  }

  @Override
  public void onClick(View view) {
    TrainingActivity.onItemClick(activity, position, view);
  }
}
