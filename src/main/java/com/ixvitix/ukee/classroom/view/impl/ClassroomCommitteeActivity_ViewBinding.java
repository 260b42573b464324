/*
 * Connects the committee activity to its inflated layout and disconnects it at teardown. The
 * constructor resolves each required view under the root and stores it in the activity's matching
 * field. For the address text, the join-or-vote button and the navigate frame, it also attaches
 * debounced listeners that call onShowMap, onJoinCampaignOrVote and onNavigateToPlace. Those three
 * views are kept here as well, so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

public final class ClassroomCommitteeActivity_ViewBinding implements Unbinder {
  private ClassroomCommitteeActivity target;

  /**
   * Held alongside the activity's field because unbind nulls that field first and still needs this
   * view to remove its listener.
   */
  private View viewTvAddress;

  private View viewBtnJoinCampaignOrVote;

  private View viewFlNavigate;

  @UiThread
  public ClassroomCommitteeActivity_ViewBinding(final ClassroomCommitteeActivity target, View source) {
    this.target = target;

    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    View view;
    // A single lookup serves both the field and the listener, and the description names both so a
    // missing id reports which bindings needed it.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onShowMap'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMap();
      }
    });
    target.rvCommittee = Utils.findRequiredViewAsType(source, R.id.rvCommittee, "field 'rvCommittee'", RecyclerView.class);
    // Bound as a plain View with no cast, because the activity declares this field as View.
    target.clCampaign = Utils.findRequiredView(source, R.id.clCampaign, "field 'clCampaign'");
    target.tvCampaignLabel = Utils.findRequiredViewAsType(source, R.id.tvCampaignLabel, "field 'tvCampaignLabel'", TextView.class);
    target.ivMonitorUnknown = Utils.findRequiredViewAsType(source, R.id.ivMonitorUnknown, "field 'ivMonitorUnknown'", ImageView.class);
    target.ivMonitorAvatar = Utils.findRequiredViewAsType(source, R.id.ivMonitorAvatar, "field 'ivMonitorAvatar'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.btnJoinCampaignOrVote, "field 'btnJoinCampaignOrVote' and method 'onJoinCampaignOrVote'");
    target.btnJoinCampaignOrVote = Utils.castView(view, R.id.btnJoinCampaignOrVote, "field 'btnJoinCampaignOrVote'", Button.class);
    viewBtnJoinCampaignOrVote = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the routed screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJoinCampaignOrVote();
      }
    });
    target.ivMonitorVoteStatus = Utils.findRequiredViewAsType(source, R.id.ivMonitorVoteStatus, "field 'ivMonitorVoteStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flNavigate, "field 'flNavigate' and method 'onNavigateToPlace'");
    target.flNavigate = Utils.castView(view, R.id.flNavigate, "field 'flNavigate'", FrameLayout.class);
    viewFlNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigateToPlace();
      }
    });
  }

  @Override
  public void unbind() {
    ClassroomCommitteeActivity target = this.target;
    // Throws if unbind has already run, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlace = null;
    target.tvAddress = null;
    target.rvCommittee = null;
    target.clCampaign = null;
    target.tvCampaignLabel = null;
    target.ivMonitorUnknown = null;
    target.ivMonitorAvatar = null;
    target.btnJoinCampaignOrVote = null;
    target.ivMonitorVoteStatus = null;
    target.flNavigate = null;

    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewBtnJoinCampaignOrVote.setOnClickListener(null);
    viewBtnJoinCampaignOrVote = null;
    viewFlNavigate.setOnClickListener(null);
    viewFlNavigate = null;
  }
}
