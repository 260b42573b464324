/*
 * Looks up the views of a ClassroomAppliedActivity layout, stores them in the activity's fields,
 * and connects eleven click targets to the activity's handler methods through ButterKnife's Utils
 * lookups and debounced listeners. The constructor does all lookups and wiring at once from a root
 * view, and unbind reverses it. Views that carry a listener are also kept in this object's own
 * fields, because unbind must reach them even where the activity has no field for them. unbind may
 * run only once per binding.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ClassroomAppliedActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and from then on null marks the bindings as
   * already cleared.
   */
  private ClassroomAppliedActivity target;

  /**
   * This field and the view fields after it hold each clicked view only so that unbind can remove
   * its listener and then drop the reference.
   */
  private View viewTvShare;

  private View viewTvMoreAnnouncement;

  private View viewLlCourse;

  private View viewLlClassroomCheck;

  private View viewLlClassroomMembers;

  private View viewLlClassroomCommittee;

  private View viewLlClassroomCourse;

  private View viewLlClassmateMoments;

  private View viewLlComplete;

  private View viewLlClassroomEvaluate;

  private View viewBtnEnterGroup;

  /**
   * Must run on the main thread because it sets listeners on views. A lookup throws, naming the
   * field or method from its description string, when the id is absent from source or the view has
   * the wrong type. A layout missing any of these ids therefore cannot be bound.
   */
  @UiThread
  public ClassroomAppliedActivity_ViewBinding(final ClassroomAppliedActivity
      target, View source) {
    this.target = target;

    // llAnnouncement stays a plain View, so no type check is made for it.
    target.llAnnouncement = Utils.findRequiredView(source, R.id.llAnnouncement, "field 'llAnnouncement'");
    target.tvRecentAnnounce = Utils.findRequiredViewAsType(source, R.id.tvRecentAnnounce, "field 'tvRecentAnnounce'", TextView.class);
    // Reused for each view that needs both a field and a listener, so one lookup serves both the
    // cast and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onShare'");
    // castView checks that the found view is an IconFontTextView before assigning it. The same
    // object is kept in viewTvShare for unbind.
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", IconFontTextView.class);
    viewTvShare = view;
    // The debouncing listener lets through only one of several taps that arrive together, so a
    // quick double tap does not fire onShare twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShare();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvUnreadAnnouncementNum = Utils.findRequiredViewAsType(source, R.id.tvUnreadAnnouncementNum, "field 'tvUnreadAnnouncementNum'", TextView.class);
    target.tvTrainDays = Utils.findRequiredViewAsType(source, R.id.tvTrainDays, "field 'tvTrainDays'", TextView.class);
    target.tvTrainSpeedTimes = Utils.findRequiredViewAsType(source, R.id.tvTrainSpeedTimes, "field 'tvTrainSpeedTimes'", TextView.class);
    target.ivMonitorVoting = Utils.findRequiredViewAsType(source, R.id.ivMonitorVoting, "field 'ivMonitorVoting'", ImageView.class);
    // tvMoreAnnouncement has no activity field, so only this binding holds it, for its listener.
    view = Utils.findRequiredView(source, R.id.tvMoreAnnouncement, "method 'onMoreAnnouncement'");
    viewTvMoreAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMoreAnnouncement();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCourse, "method 'onClickCourse'");
    viewLlCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.llClassroomCheck, "method 'onClickCheck'");
    viewLlClassroomCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.llClassroomMembers, "method 'onClickMembers'");
    viewLlClassroomMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.llClassroomCommittee, "method 'onClickCommittee'");
    viewLlClassroomCommittee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCommittee();
      }
    });
    view = Utils.findRequiredView(source, R.id.llClassroomCourse, "method 'onClickClassroomCourse'");
    viewLlClassroomCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickClassroomCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.llClassmateMoments, "method 'onClickClassmateMoments'");
    viewLlClassmateMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickClassmateMoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.llComplete, "method 'onClickCompleteCourse'");
    viewLlComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCompleteCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.llClassroomEvaluate, "method 'onClickEvaluate'");
    viewLlClassroomEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickEvaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnterGroup, "method 'onEnterGroup'");
    viewBtnEnterGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEnterGroup();
      }
    });
  }

  /**
   * Clears every activity field set above and detaches all eleven listeners, so the views stop
   * calling back into the activity.
   */
  @Override
  public void unbind() {
    ClassroomAppliedActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Taking a local copy and nulling the field first means any later unbind call fails the check
    // above.
    this.target = null;

    target.llAnnouncement = null;
    target.tvRecentAnnounce = null;
    target.tvShare = null;
    target.tvToolbarTitle = null;
    target.tvUnreadAnnouncementNum = null;
    target.tvTrainDays = null;
    target.tvTrainSpeedTimes = null;
    target.ivMonitorVoting = null;

    // Each listener is removed before its reference is dropped, because nulling the field alone
    // would leave the listener on the view, still holding the activity.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvMoreAnnouncement.setOnClickListener(null);
    viewTvMoreAnnouncement = null;
    viewLlCourse.setOnClickListener(null);
    viewLlCourse = null;
    viewLlClassroomCheck.setOnClickListener(null);
    viewLlClassroomCheck = null;
    viewLlClassroomMembers.setOnClickListener(null);
    viewLlClassroomMembers = null;
    viewLlClassroomCommittee.setOnClickListener(null);
    viewLlClassroomCommittee = null;
    viewLlClassroomCourse.setOnClickListener(null);
    viewLlClassroomCourse = null;
    viewLlClassmateMoments.setOnClickListener(null);
    viewLlClassmateMoments = null;
    viewLlComplete.setOnClickListener(null);
    viewLlComplete = null;
    viewLlClassroomEvaluate.setOnClickListener(null);
    viewLlClassroomEvaluate = null;
    viewBtnEnterGroup.setOnClickListener(null);
    viewBtnEnterGroup = null;
  }
}
