/*
 * Click listener that holds a TrainingActivity and forwards every click, with the clicked view, to
 * TrainingActivity.onPrimaryClick; no other state is kept.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

final class TrainingPrimaryClickListener implements View.OnClickListener {
  private final TrainingActivity activity;

  private TrainingPrimaryClickListener(TrainingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TrainingActivity activity) {
    return new TrainingPrimaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TrainingActivity.onPrimaryClick(activity, view);
  }
}
