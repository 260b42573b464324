/*
 * Click listener that holds a TrainingActivity and forwards every click, with the clicked view, to
 * TrainingActivity.onTertiaryClick; no other state is kept.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

final class TrainingTertiaryClickListener implements View.OnClickListener {
  private final TrainingActivity activity;

  private TrainingTertiaryClickListener(TrainingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TrainingActivity activity) {
    return new TrainingTertiaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TrainingActivity.onTertiaryClick(activity, view);
  }
}
