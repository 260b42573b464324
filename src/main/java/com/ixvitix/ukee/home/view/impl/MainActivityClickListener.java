package com.ixvitix.ukee.home.view.impl;

import android.view.View;

/**
 * A click listener that passes two ids fixed at creation to MainActivity.continueSignIn. It holds
 * a strong reference to the activity.
 */
final class MainActivityClickListener implements View.OnClickListener {
  private final MainActivity activity;
  private final long firstId;
  private final long secondId;

  private MainActivityClickListener(MainActivity activity, long firstId, long secondId) {
    this.activity = activity;
    this.firstId = firstId;
    this.secondId = secondId;
  }

  /**
   * The constructor is private, so this factory is the only way to create one.
   */
  public static View.OnClickListener create(MainActivity activity, long firstId, long secondId) {
    return new MainActivityClickListener(activity, firstId, secondId);
  }

  @Override
  public void onClick(View view) {
    activity.continueSignIn(firstId, secondId);
  }
}
