/*
 * Binds one candidate to one MonitorVoteActivity: a click forwards the activity, that candidate
 * and the clicked view to the activity's static onVoteClick handler.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

final class MonitorVoteClickListener implements View.OnClickListener {
  private final MonitorVoteActivity activity;

  private final MonitorCandidateVO vo;

  private MonitorVoteClickListener(MonitorVoteActivity activity, MonitorCandidateVO vo) {
    this.activity = activity;
    this.vo = vo;
  }

  /**
   * Each candidate needs its own listener instance, as the candidate is fixed at construction.
   */
  public static View.OnClickListener create(MonitorVoteActivity activity, MonitorCandidateVO vo) {
    return new MonitorVoteClickListener(activity, vo);
  }

  @Override
  public void onClick(View view) {
    MonitorVoteActivity.onVoteClick(activity, vo, view);
  }
}
