/*
 * Implementation of DiscreteScrollView.a_2 that holds a TrainHistoryDurationFragment; its method a
 * passes the received view holder and position unchanged, together with that fragment, to
 * TrainHistoryDurationFragment.onCurrentItemChanged.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.v7.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

final class TrainHistoryDurationScrollListener implements DiscreteScrollView.a_2 {
  private final TrainHistoryDurationFragment fragment;

  private TrainHistoryDurationScrollListener(TrainHistoryDurationFragment fragment) {
    this.fragment = fragment;
  }

  public static DiscreteScrollView.a_2 create(TrainHistoryDurationFragment fragment) {
    return new TrainHistoryDurationScrollListener(fragment);
  }

  @Override
  public void a(RecyclerView.ViewHolder viewHolder, int position) {
    TrainHistoryDurationFragment.onCurrentItemChanged(fragment, viewHolder, position);
  }
}
