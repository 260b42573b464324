/*
 * Click listener that holds a TrainingActivity and forwards every click, with the clicked view, to
 * TrainingActivity.onQuinaryClick; no other state is kept.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

final class TrainingQuinaryClickListener implements View.OnClickListener {
  private final TrainingActivity activity;

  private TrainingQuinaryClickListener(TrainingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TrainingActivity activity) {
    return new TrainingQuinaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TrainingActivity.onQuinaryClick(activity, view);
  }
}
