/*
 * Forwards each city-picker selection to one StudentAuthActivity, passing province, city and
 * county unchanged to its onCityPicked.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.yang.picker.CityPickerDialog;
import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;

final class StudentAuthPickedListener implements CityPickerDialog.onCityPickedListener {
  private final StudentAuthActivity activity;

  private StudentAuthPickedListener(StudentAuthActivity activity) {
    this.activity = activity;
  }

  /**
   * Exposes only the picker's listener type, with one listener per activity instance.
   */
  public static CityPickerDialog.onCityPickedListener create(StudentAuthActivity activity) {
    return new StudentAuthPickedListener(activity);
  }

  @Override
  public void onPicked(Province province, City city, County county) {
    activity.onCityPicked(province, city, county);
  }
}
