package com.ixvitix.ukee.classroom.view.impl;

/**
 * Selects the city picker's item at a position captured when the runnable is built. That value stays the
 * same even if the list changes first.
 */
final class ClassroomsFragmentRunnable implements Runnable {
  private final ClassroomsFragment fragment;

  private final int position;

  private ClassroomsFragmentRunnable(ClassroomsFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Runnable create(ClassroomsFragment fragment, int position) {
    return new ClassroomsFragmentRunnable(fragment, position);
  }

  @Override
  public void run() {
    fragment.cityPickerView.setCityItem(position);
  }
}
