/*
 * Click listener that holds a TrainingActivity and forwards every click, with the clicked view, to
 * TrainingActivity.onSecondaryClick; no other state is kept.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

final class TrainingSecondaryClickListener implements View.OnClickListener {
  private final TrainingActivity activity;

  private TrainingSecondaryClickListener(TrainingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TrainingActivity activity) {
    return new TrainingSecondaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TrainingActivity.onSecondaryClick(activity, view);
  }
}
