/*
 * Connects UserAuthActivity's layout views to its fields and routes their taps. Both certification
 * rows call the same onClickAuthType with the tapped view, so that method tells them apart by id,
 * and the commit button calls onCommitAuth. The RecyclerView and ProgressBar are bound only as
 * fields. Each clickable view is also kept here so that unbind can detach its listener after the
 * target's fields have been nulled.
 */
package com.ixvitix.ukee.user.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class UserAuthActivity_ViewBinding implements Unbinder {
  private UserAuthActivity target;

  private View viewLlAuthCoach;

  private View viewLlAuthRegister;

  private View viewBtnCommit;

  @UiThread
  public UserAuthActivity_ViewBinding(final UserAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llAuthCoach, "field 'llAuthCoach' and method 'onClickAuthType'");
    target.llAuthCoach = Utils.castView(view, R.id.llAuthCoach, "field 'llAuthCoach'", LinearLayout.class);
    viewLlAuthCoach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed on is the clicked row itself, which is what the switch in
        // onClickAuthType reads.
        target.onClickAuthType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAuthRegister, "field 'llAuthRegister' and method 'onClickAuthType'");
    target.llAuthRegister = Utils.castView(view, R.id.llAuthRegister, "field 'llAuthRegister'", LinearLayout.class);
    viewLlAuthRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler as the coach row; only the view's id differs.
        target.onClickAuthType(v);
      }
    });
    // findRequiredViewAsType both finds and casts, throwing if the id is absent or the view has
    // another type.
    target.rvAuthImages = Utils.findRequiredViewAsType(source, R.id.rvAuthImages, "field 'rvAuthImages'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onCommitAuth'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitAuth();
      }
    });
  }

  @Override
  public void unbind() {
    UserAuthActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAuthCoach = null;
    target.llAuthRegister = null;
    target.rvAuthImages = null;
    target.progressBar = null;
    target.btnCommit = null;

    // Detaching the listeners stops late taps from reaching an activity whose fields are already
    // null.
    viewLlAuthCoach.setOnClickListener(null);
    viewLlAuthCoach = null;
    viewLlAuthRegister.setOnClickListener(null);
    viewLlAuthRegister = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
