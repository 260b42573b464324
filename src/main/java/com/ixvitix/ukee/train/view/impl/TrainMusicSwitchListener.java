/*
 * Switch listener that holds a TrainMusicActivity and passes each new on/off state, with that
 * activity, to TrainMusicActivity.onSwitchChanged.
 */
package com.ixvitix.ukee.train.view.impl;

import com.sevenheaven.iosswitch.ShSwitchView;

final class TrainMusicSwitchListener implements ShSwitchView.OnSwitchStateChangeListener {
  private final TrainMusicActivity activity;

  private TrainMusicSwitchListener(TrainMusicActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new listener bound to the given activity.
   */
  public static ShSwitchView.OnSwitchStateChangeListener create(TrainMusicActivity activity) {
    return new TrainMusicSwitchListener(activity);
  }

  @Override
  public void onSwitchStateChange(boolean on) {
    TrainMusicActivity.onSwitchChanged(activity, on);
  }
}
