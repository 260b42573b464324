/*
 * Hands the province list posted by InitAreaTask to one StudentAuthActivity, which shows it
 * through showProvinces; the list is passed as received, with no checks.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.yang.picker.InitAreaTask;

import java.util.List;

final class StudentAuthProvincesListener implements InitAreaTask.OnPostProvincesListener {
  private final StudentAuthActivity activity;

  private StudentAuthProvincesListener(StudentAuthActivity activity) {
    this.activity = activity;
  }

  public static InitAreaTask.OnPostProvincesListener create(StudentAuthActivity activity) {
    return new StudentAuthProvincesListener(activity);
  }

  @Override
  public void onPostProvinces(List provinceList) {
    activity.showProvinces(provinceList);
  }
}
