/*
 * Raw singleton Comparator that casts both arguments to Pair and delegates to
 * ConversationListFragment.compareByTimeDescending, so lists it sorts come out newest first.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.util.Pair;

import java.util.Comparator;

final class ConversationTimeComparator implements Comparator {
  private static final ConversationTimeComparator instance = new ConversationTimeComparator();

  private ConversationTimeComparator() {
  }

  public static Comparator getInstance() {
    return instance;
  }

  @Override
  public int compare(Object o1, Object o2) {
    return ConversationListFragment.compareByTimeDescending((Pair) o1, (Pair) o2);
  }
}
