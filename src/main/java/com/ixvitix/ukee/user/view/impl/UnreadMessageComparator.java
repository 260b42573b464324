/*
 * Adapts UnreadMessageActivity.onCompare to the raw Comparator interface, passing the stored
 * activity and both elements cast to TypedItem, so any element of another type makes compare throw
 * ClassCastException.
 */
package com.ixvitix.ukee.user.view.impl;

import com.ixvitix.ukee.user.item.TypedItem;

import java.util.Comparator;

final class UnreadMessageComparator implements Comparator {
  private final UnreadMessageActivity activity;

  private UnreadMessageComparator(UnreadMessageActivity activity) {  this.activity = activity;  }

  public static Comparator create(UnreadMessageActivity activity) {  return new UnreadMessageComparator(activity);}

  @Override
  public int compare(Object a, Object b) {
    return UnreadMessageActivity.onCompare(activity, (TypedItem) a, (TypedItem) b);
  }
}
