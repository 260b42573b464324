/*
 * Click listener that binds a TrainsEditActivity and one TrainingVO when built and forwards each
 * click, with the view, to TrainsEditActivity.onTrainingClick.
 */
package com.ixvitix.ukee.train.view.impl;

import android.view.View;

import com.ixvitix.ukee.api.model.TrainingVO;

final class TrainsEditClickListener implements View.OnClickListener {
  private final TrainsEditActivity activity;

  /**
   * Fixed at creation, so a click always refers to the training this listener was built for.
   */
  private final TrainingVO training;

  private TrainsEditClickListener(TrainsEditActivity activity, TrainingVO training) {
    this.activity = activity;
    this.training = training;
  }

  public static View.OnClickListener create(TrainsEditActivity activity, TrainingVO training) {
    return new TrainsEditClickListener(activity, training);
  }

  @Override
  public void onClick(View view) {
    TrainsEditActivity.onTrainingClick(activity, training, view);
  }
}
