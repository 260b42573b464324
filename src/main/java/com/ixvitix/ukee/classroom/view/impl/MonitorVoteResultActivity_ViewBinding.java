/*
 * Connects MonitorVoteResultActivity to its layout for ButterKnife. The constructor assigns the
 * result list, winner avatar and name views, and unbind sets them back to null so the activity no
 * longer refers to them.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

public final class MonitorVoteResultActivity_ViewBinding implements Unbinder {
  private MonitorVoteResultActivity target;

  @UiThread
  public MonitorVoteResultActivity_ViewBinding(MonitorVoteResultActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or if the view has a different type.
    target.rvVoteResult = Utils.findRequiredViewAsType(source, R.id.rvVoteResult, "field 'rvVoteResult'", RecyclerView.class);
    target.ivWinnerAvatar = Utils.findRequiredViewAsType(source, R.id.ivWinnerAvatar, "field 'ivWinnerAvatar'", SimpleDraweeView.class);
    target.tvMonitorName = Utils.findRequiredViewAsType(source, R.id.tvMonitorName, "field 'tvMonitorName'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitorVoteResultActivity target = this.target;
    // Unbinding twice fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVoteResult = null;
    target.ivWinnerAvatar = null;
    target.tvMonitorName = null;
  }
}
