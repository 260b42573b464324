/*
 * Elements must be MonitorCandidateVO; each is ranked by its candidate's vote count, and any other
 * type fails the cast.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.Comparator;

/**
 * Shared stateless comparator. It puts the candidate with more votes first.
 */
final class MonitorVoteComparator implements Comparator {
  private static final MonitorVoteComparator INSTANCE = new MonitorVoteComparator();

  private MonitorVoteComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object o1, Object o2) {
    // This is o2's count minus o1's: comparing a 3-vote candidate with a 5-vote one gives 2,
    // placing the 3-vote candidate after; ties give 0.
    return ((MonitorCandidateVO) o2).getCandidate().getVoteCount()
        - ((MonitorCandidateVO) o1).getCandidate().getVoteCount();
  }
}
