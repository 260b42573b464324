package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.Comparator;

/**
 * Single shared comparator with no state. It puts the candidate with more votes first.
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
    return ((MonitorCandidateVO) o2).getCandidate().getVoteCount()
        - ((MonitorCandidateVO) o1).getCandidate().getVoteCount();
  }
}
