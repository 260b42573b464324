/*
 * One shared, stateless click handler that opens the student authentication verify route through
 * AppRouter, using the clicked view's context.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

import com.ixvitix.ukee.util.AppRouter;

final class ClassroomAppliedClickListener implements View.OnClickListener {
  private static final ClassroomAppliedClickListener INSTANCE = new ClassroomAppliedClickListener();

  private ClassroomAppliedClickListener() {}

  /**
   * Every caller gets the same instance.
   */
  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    AppRouter.open(view.getContext(), "classroom/student/authVerify");
  }
}
