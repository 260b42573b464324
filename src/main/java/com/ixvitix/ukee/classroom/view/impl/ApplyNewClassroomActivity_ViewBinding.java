/*
 * Binds the activity's views and click handlers from a root view, and undoes it in unbind. tvCity,
 * tvCourseLevel and btnCommit get click listeners that forward to onSelectCity,
 * onSelectCourseLevel and onCommit. The two EditTexts are only assigned. The clickable views are
 * kept in fields so unbind can detach their listeners.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class ApplyNewClassroomActivity_ViewBinding implements Unbinder {
  private ApplyNewClassroomActivity target;

  private View tvCityView;
  private View tvCourseLevelView;
  private View btnCommitView;

  @UiThread
  public ApplyNewClassroomActivity_ViewBinding(final ApplyNewClassroomActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed id
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onSelectCity'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // ButterKnife's debouncing listener keeps a quick double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSelectCity();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCourseLevel, "field 'tvCourseLevel' and method 'onSelectCourseLevel'");
    target.tvCourseLevel = Utils.castView(view, R.id.tvCourseLevel, "field 'tvCourseLevel'", TextView.class);
    tvCourseLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSelectCourseLevel();
      }
    });
    target.etClassroomDesc = Utils.findRequiredViewAsType(source, R.id.etClassroomDesc, "field 'etClassroomDesc'", EditText.class);
    // The commit button has no field on the activity; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommit'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCommit();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyNewClassroomActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.etPhone = null;
    target.tvCourseLevel = null;
    target.etClassroomDesc = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCourseLevelView.setOnClickListener(null);
    tvCourseLevelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
