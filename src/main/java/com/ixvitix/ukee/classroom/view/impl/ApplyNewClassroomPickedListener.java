/*
 * Relays the city picker's selection to one ApplyNewClassroomActivity: each onPicked call passes
 * the province, city and county unchanged to the activity's onCityPicked.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.yang.picker.CityPickerDialog;
import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;

final class ApplyNewClassroomPickedListener implements CityPickerDialog.onCityPickedListener {
  private final ApplyNewClassroomActivity activity;

  private ApplyNewClassroomPickedListener(ApplyNewClassroomActivity activity) {
    this.activity = activity;
  }

  /**
   * Callers get only the picker's listener interface; the concrete class stays hidden behind this
   * factory.
   */
  public static CityPickerDialog.onCityPickedListener create(ApplyNewClassroomActivity activity) {
    return new ApplyNewClassroomPickedListener(activity);
  }

  @Override
  public void onPicked(Province province, City city, County county) {
    activity.onCityPicked(province, city, county);
  }
}
