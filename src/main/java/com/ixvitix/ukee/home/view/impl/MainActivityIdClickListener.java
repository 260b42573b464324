package com.ixvitix.ukee.home.view.impl;

import android.view.View;

/**
 * A click listener that passes one id fixed at creation to MainActivity.dropSignIn. It keeps the
 * activity reachable while registered.
 */
final class MainActivityIdClickListener implements View.OnClickListener {
  private final MainActivity activity;
  private final long id;

  private MainActivityIdClickListener(MainActivity activity, long id) {
    this.activity = activity;
    this.id = id;
  }

  public static View.OnClickListener create(MainActivity activity, long id) {
    return new MainActivityIdClickListener(activity, id);
  }

  @Override
  public void onClick(View view) {
    activity.dropSignIn(id);
  }
}
