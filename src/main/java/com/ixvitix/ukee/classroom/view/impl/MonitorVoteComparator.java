package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.Comparator;

/**
 * Shared stateless comparator. The ordering itself is defined by
 * MonitorVoteActivity.compareCandidates.
 */
final class MonitorVoteComparator implements Comparator {
  private static final MonitorVoteComparator INSTANCE = new MonitorVoteComparator();

  private MonitorVoteComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object o1, Object o2) {
    // Elements that are not MonitorCandidateVO throw ClassCastException.
    return MonitorVoteActivity.compareCandidates((MonitorCandidateVO) o1, (MonitorCandidateVO) o2);
  }
}
