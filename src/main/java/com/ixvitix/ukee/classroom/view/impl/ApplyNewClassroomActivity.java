/*
 * Collects a request to open a new classroom, which needs a contact phone, a province/city/county
 * area and a course level, and passes them to the injected presenter's share. Area data is loaded
 * on the first city tap through InitAreaTask. The result comes back in showProvinces and is cached
 * in provinces, so later taps open the picker at once. The city and level pickers call back into
 * onCityPicked and onValueChanged, which set areaText and courseLevelIndex. onCommit checks both
 * fields before it submits. The phone field is prefilled from the injected user.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yang.picker.CityPickerDialog;
import com.yang.picker.InitAreaTask;
import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.di.ApplyNewClassroomModule;
import com.ixvitix.ukee.classroom.di.ApplyNewClassroomComponentImpl;
import com.ixvitix.ukee.classroom.presenter.SharePresenter;
import com.ixvitix.ukee.classroom.view.ClassroomLoadingView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.NumberPickerDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;

import java.util.List;

import javax.inject.Inject;

public final class ApplyNewClassroomActivity extends BaseActivity<SharePresenter, ClassroomLoadingView>
  implements ClassroomLoadingView, NumberPickerDialog.OnValueChangeListener {

  @BindView(R.id.tvCity) TextView tvCity;
  @BindView(R.id.etPhone) EditText etPhone;
  @BindView(R.id.tvCourseLevel) TextView tvCourseLevel;
  @BindView(R.id.etClassroomDesc) EditText etClassroomDesc;

  @Inject PresenterProvider<SharePresenter> presenterProvider;
  @Inject UserDO user;

  /**
   * Province tree for the city picker; null until the first load returns, and reset to whatever
   * that load returned.
   */
  List<Province> provinces;

  /**
   * Space-joined "province city county" text; stays null until a city with a non-empty name is
   * picked, which onCommit treats as no city chosen.
   */
  String areaText;

  // 1-based course level; 0 means none chosen yet
  private int courseLevelIndex = 0;

  /**
   * Picker index i maps to stored level i + 1, e.g. the fourth entry (index 3) is stored as 4.
   */
  String[] courseLevels = {
    "初级1", "初级2", "初级3",
    "中级1", "中级2", "中级3",
    "高级1", "高级2", "高级3"
  };

  @OnClick
  public void onSelectCity() {
    if (provinces != null && provinces.size() > 0) {
      showCityPicker();
    } else {
      // Area data loads off the click, and the listener hands the list to showProvinces.
      new InitAreaTask(ApplyNewClassroomActivity.this, ProvincesListener.create(this))
        .execute(0);
    }
  }

  /**
   * The list is stored even when null or empty, so the next tap fails the check in onSelectCity
   * and retries the load.
   */
  void showProvinces(List<Province> list) {
    provinces = list;
    if (provinces != null && provinces.size() > 0) {
      showCityPicker();
    } else {
      ToastUtils.show(getApplicationContext(), "获取城市数据失败");
    }
  }

  public void showCityPicker() {
     new CityPickerDialog(this,
      provinces, null, null, null,
      ApplyNewClassroomPickedListener.create(this))
      .show();
  }

  void onCityPicked(Province province, City city, County county) {
    // A pick without a city name leaves the previous area untouched. With no county, e.g. province
    // P and city C, the text is "P C " with a trailing space.
    if (city != null && city.getAreaName() != null && !city.getAreaName().isEmpty()) {
      areaText = StringUtils.nullToEmpty(province != null ? province.getAreaName() : null) + " "
        + StringUtils.nullToEmpty(city.getAreaName()) + " "
        + StringUtils.nullToEmpty(county != null ? county.getAreaName() : null);
      tvCity.setText(areaText);
    }
  }

  @OnClick
  public void onSelectCourseLevel() {
    // The picker reopens on the last choice: courseLevelIndex 4 starts it at index 3, and with
    // nothing chosen it starts at the first entry.
    NumberPickerDialog dialog = new NumberPickerDialog(this,
      courseLevels,
      6,
      courseLevelIndex > 0 ? courseLevelIndex - 1 : 0);
    dialog.setValueListener(this);
    dialog.show();
  }

  @Override
  public void onValueChanged(int value) {
    // Shifting to 1-based keeps 0 free to mean nothing chosen.
    courseLevelIndex = value + 1;
    tvCourseLevel.setText(courseLevels[value]);
  }

  @Override protected void inject(@NonNull CurrentUserProvider component) {
    ApplyNewClassroomComponentImpl.builder()
      .setComponent(component)
      .setModule(new ApplyNewClassroomModule())
      .build()
      .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_apply_new_classroom);
    ButterKnife.bind(this);

    // The phone is prefilled only when the user has one, so an empty number leaves the field as
    // laid out.
    if (user != null && !TextUtils.isEmpty(user.getPhoneNumber())) {
      etPhone.setText(user.getPhoneNumber());
    }
  }

  @OnClick
  public void onCommit() {
    // Checks run in order phone, city, level, and the first failure shows its toast and returns
    // without submitting; the description may be empty.
    if (!StringUtils.isPhoneNumber(etPhone.getText().toString())) {
      ToastUtils.show("请输入正确格式的联系电话");
      return;
    }

    if (TextUtils.isEmpty(areaText)) {
      ToastUtils.show("请选择所在城市");
      return;
    }

    if (courseLevelIndex <= 0) {
      ToastUtils.show("请选择课程等级");
      return;
    }

    presenter.share(etPhone.getText().toString(),
      areaText,
      courseLevelIndex,
      etClassroomDesc.getText().toString());
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Here showLoading shows the submit-success dialog. It cannot be cancelled by back or outside
   * taps, so only its accept button, handled by ApplyNewClassroomClickListener, closes it.
   */
  @Override public void showLoading() {
    UAlertDialog dialog = new UAlertDialog(this);
    dialog.setTitleText("提交成功");
    dialog.setMessageText("您已经成功提交开班申请，客服人员会在一到两个工作日内联系您。");
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    dialog.setAcceptListener(ApplyNewClassroomClickListener.create(this));
    dialog.show();
  }

  @Override protected String getTitleText() {
    return "申请开班";
  }

  @NonNull @Override protected PresenterProvider<SharePresenter> createPresenterProvider() {
    return presenterProvider;
  }
}
