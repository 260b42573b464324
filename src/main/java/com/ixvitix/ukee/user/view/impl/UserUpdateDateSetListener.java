/*
 * Adapts a UserUpdateActivity to DatePickerDialog.OnDateSetListener: create wraps the activity,
 * and each date selection is forwarded unchanged to the static
 * UserUpdateActivity.onDateSetFromInjector together with that activity.
 */
package com.ixvitix.ukee.user.view.impl;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class UserUpdateDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final UserUpdateActivity activity;

  private UserUpdateDateSetListener(UserUpdateActivity activity) {
    this.activity = activity;
  }

  public static DatePickerDialog.OnDateSetListener create(UserUpdateActivity activity) {
    return new UserUpdateDateSetListener(activity);
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    UserUpdateActivity.onDateSetFromInjector(activity, view, year, month, dayOfMonth);
  }
}
