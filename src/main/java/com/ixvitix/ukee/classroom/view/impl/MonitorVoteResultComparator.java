package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.Comparator;

/**
 * Single shared comparator with no state. The order comes from
 * MonitorVoteResultActivity.compareCandidates.
 */
final class MonitorVoteResultComparator implements Comparator {
  private static final MonitorVoteResultComparator INSTANCE = new MonitorVoteResultComparator();

  private MonitorVoteResultComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object o1, Object o2) {
    // The cast throws ClassCastException for elements that are not MonitorCandidateVO.
    return MonitorVoteResultActivity.compareCandidates(
        (MonitorCandidateVO) o1, (MonitorCandidateVO) o2);
  }
}
