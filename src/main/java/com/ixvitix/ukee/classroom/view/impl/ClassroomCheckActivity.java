/*
 * Shows attendance for one month of a classroom. Each start calls the presenter's updateSetting
 * with the classroom id and memberId. View callbacks then fill the month title, the seven-column
 * grid adapter, the two day counts, and the enabled state of the previous and next month buttons.
 * The month buttons only forward to the presenter. setCheckDeadline writes into memberId, so the
 * value it receives is what the next onStart sends.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomCheck;
import com.ixvitix.ukee.classroom.adapter.ClassroomCheckAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomCheckComponentImpl;
import com.ixvitix.ukee.classroom.di.ClassroomCheckModule;
import com.ixvitix.ukee.classroom.presenter.ClassroomSettingPresenter;
import com.ixvitix.ukee.classroom.view.CheckInView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public final class ClassroomCheckActivity extends BaseActivity<ClassroomSettingPresenter, CheckInView> implements CheckInView {
  @NonNull
  @Override
  protected PresenterProvider<ClassroomSettingPresenter> createPresenterProvider() {
    return presenterProvider;
  }

  @Override
  public void setCheckCount(int days) {
    tvCheckDays.setText(String.valueOf(days));
  }

  /**
   * The adapter gets the raw timestamp. The title uses the default time zone and locale, and MM
   * zero-pads the month, so March shows as 03.
   */
  @Override
  public void setCheckTime(long time) {
    adapter.setDate(time);
    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
    tvMonth.setText(format.format(new Date(time)));
  }

  @Override
  protected String getTitleText() {
    return "考勤";
  }

  @Override
  protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    ClassroomCheckComponentImpl.builder()
        .setComponent(currentUserProvider)
        .setModule(new ClassroomCheckModule())
        .build()
        .inject(this);
  }

  /**
   * Replaces the adapter's list and redraws the whole grid.
   */
  @Override
  public void showChecks(List<ClassroomCheck> checks) {
    adapter.setChecks(checks);
    adapter.notifyDataSetChanged();
  }

  /**
   * When enabled is false, tvLastMonth is disabled and its text greyed; setCheckVisible does the
   * same for tvNextMonth.
   */
  @Override
  public void setCheckEnabled(boolean enabled) {
    tvLastMonth.setEnabled(enabled);
    tvLastMonth.setTextColor(
        getResources().getColor(enabled ? R.color.colorBlack : R.color.colorGrayPressed));
  }

  @Override
  public void setCheckStatus(int absence) {
    tvAbsenceDays.setText(String.valueOf(absence));
  }

  /**
   * The timestamp is stored in memberId, which the next onStart passes to updateSetting.
   */
  @Override
  public void setCheckDeadline(long timestamp) {
    memberId = timestamp;
  }

  @Override
  public void setCheckVisible(boolean visible) {
    tvNextMonth.setEnabled(visible);
    tvNextMonth.setTextColor(
        getResources().getColor(visible ? R.color.colorBlack : R.color.colorGrayPressed));
  }

  @BindView(R.id.tvLastMonth) TextView tvLastMonth;
  @BindView(R.id.tvNextMonth) TextView tvNextMonth;
  @BindView(R.id.tvMonth) TextView tvMonth;
  @BindView(R.id.tvCheckDays) TextView tvCheckDays;
  @BindView(R.id.tvAbsenceDays) TextView tvAbsenceDays;
  @BindView(R.id.rvClassroomCheck) RecyclerView rvClassroomCheck;
  @Inject PresenterProvider<ClassroomSettingPresenter> presenterProvider;
  private long classroomId;
  private long memberId;

  private ClassroomCheckAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_classroom_check);
    ButterKnife.bind(this);

    // The id extra must be a numeric string or Long.parseLong throws. memberId stays 0 when its
    // extra is absent.
    classroomId = Long.parseLong(getIntent().getStringExtra("id"));
    if (getIntent().hasExtra("memberId")) {
      memberId = Long.parseLong(getIntent().getStringExtra("memberId"));
    }
    adapter = new ClassroomCheckAdapter();
    // Seven columns per grid row.
    rvClassroomCheck.setLayoutManager(new GridLayoutManager(this, 7));
    rvClassroomCheck.setAdapter(adapter);
  }

  /**
   * This activity keeps no month state of its own; both month buttons only forward to the
   * presenter.
   */
  @OnClick public void onLastMonth() {
    presenter.startPlaying();
  }

  @OnClick public void onNextMonth() {
    presenter.stopPlaying();
  }

  /**
   * Runs on every start, so returning to the screen reloads the data. The call is skipped while
   * the presenter is null.
   */
  @Override
  protected void onStart() {
    super.onStart();
    if (presenter != null) {
      presenter.updateSetting(classroomId, memberId);
    }
  }
}
