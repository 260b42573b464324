/*
 * Runnable that calls TrainListFragment.refreshPresenter on its fragment; onStart posts it after
 * 1000 ms when no presenter is attached yet.
 */
package com.ixvitix.ukee.train.view.impl;

final class PostRefreshRunnable implements Runnable {
  private final TrainListFragment fragment;

  private PostRefreshRunnable(TrainListFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(TrainListFragment fragment) {
    return new PostRefreshRunnable(fragment);
  }

  @Override
  public void run() {
    TrainListFragment.refreshPresenter(fragment);
  }
}
