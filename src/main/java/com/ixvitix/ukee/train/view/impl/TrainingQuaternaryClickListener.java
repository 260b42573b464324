/*
 * Click listener that holds a TrainingActivity and forwards every click, with the clicked view, to
 * TrainingActivity.onQuaternaryClick; no other state is kept.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

final class TrainingQuaternaryClickListener implements View.OnClickListener {
  private final TrainingActivity activity;

  private TrainingQuaternaryClickListener(TrainingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TrainingActivity activity) {
    return new TrainingQuaternaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TrainingActivity.onQuaternaryClick(activity, view);
  }
}
