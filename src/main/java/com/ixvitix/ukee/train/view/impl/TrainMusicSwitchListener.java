package com.ixvitix.ukee.train.view.impl;

import com.sevenheaven.iosswitch.ShSwitchView;

/**
 * Forwards the switch's a callback, with its on state, to onSwitchChanged for the given activity.
 */
final class TrainMusicSwitchListener implements ShSwitchView.a_2 {
  private final TrainMusicActivity activity;

  private TrainMusicSwitchListener(TrainMusicActivity activity) {
    this.activity = activity;
  }

  public static ShSwitchView.a_2 create(TrainMusicActivity activity) {
    return new TrainMusicSwitchListener(activity);
  }

  @Override
  public void a(boolean on) {
    TrainMusicActivity.onSwitchChanged(activity, on);
  }
}
