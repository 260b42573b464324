/*
 * Binds HomeMineFragment's layout: looks up seven widget fields plus rlMineInfo, and attaches
 * debouncing click listeners that call the fragment's click handlers on ten views. Each clickable
 * view is also kept in a private field so that unbind can remove its listener. The constructor
 * takes the inflated view and runs on the UI thread. unbind may run only once, because a second
 * call throws.
 */
package com.ixvitix.ukee.home.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HomeMineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already released.
   */
  private HomeMineFragment target;

  /**
   * The view fields here are kept only so unbind can detach their listeners.
   */
  private View rlMineInfoView;

  private View llFollowsView;

  private View llFansView;

  private View llSettingsView;

  private View llTrainHistoriesView;

  private View llMineDynamicView;

  private View llBadgeView;

  private View llMineLetterView;

  private View tvModifyView;

  private View llClassroomView;

  @UiThread
  public HomeMineFragment_ViewBinding(final HomeMineFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not of the given class; the description string
    // names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.ivIdentity, "field 'ivIdentity'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tvFollowCount, "field 'tvFollowCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
    target.tvDynamicBadge = Utils.findRequiredViewAsType(source, R.id.tvDynamicBadge, "field 'tvDynamicBadge'", TextView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'tvBadge'", TextView.class);
    // rlMineInfo is both a fragment field and a click target, so it is stored in the fragment and
    // here.
    view = Utils.findRequiredView(source, R.id.rlMineInfo, "field 'rlMineInfo' and method 'onClickMineInfo'");
    target.rlMineInfo = view;
    rlMineInfoView = view;
    // The debouncing listener filters repeated clicks before calling the fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMineInfo();
      }
    });

    view = Utils.findRequiredView(source, R.id.llFollows, "method 'onClickFollows'");
    llFollowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollows();
      }
    });

    view = Utils.findRequiredView(source, R.id.llFans, "method 'onClickFans'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFans();
      }
    });

    // The ids for the fragment's id-less @OnClick handlers are given only in this class:
    // llSettings, llTrainHistories, llMineDynamic, llBadge, llMineLetter, tvModify and
    // llClassroom.
    view = Utils.findRequiredView(source, R.id.llSettings, "method 'onClickSettings'");
    llSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });

    view = Utils.findRequiredView(source, R.id.llTrainHistories, "method 'onClickTrainHistory'");
    llTrainHistoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTrainHistory();
      }
    });

    view = Utils.findRequiredView(source, R.id.llMineDynamic, "method 'onClickMyDynamic'");
    llMineDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyDynamic();
      }
    });

    view = Utils.findRequiredView(source, R.id.llBadge, "method 'onClickBadges'");
    llBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBadges();
      }
    });

    view = Utils.findRequiredView(source, R.id.llMineLetter, "method 'onClickLetter'");
    llMineLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLetter();
      }
    });

    // tvModify leads to the profile-editing route through onClickModify.
    view = Utils.findRequiredView(source, R.id.tvModify, "method 'onClickModify'");
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickModify();
      }
    });

    view = Utils.findRequiredView(source, R.id.llClassroom, "method 'onClickClassroom'");
    llClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClassroom();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMineFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second call fail with the exception above.
    this.target = null;

    // Clears the fragment's view fields, so that after HomeMineFragment.onDestroyView calls this,
    // the fragment no longer refers to the destroyed views.
    target.ivAvatar = null;
    target.ivIdentity = null;
    target.tvNickname = null;
    target.tvFollowCount = null;
    target.tvFansCount = null;
    target.tvDynamicBadge = null;
    target.tvBadge = null;
    target.rlMineInfo = null;

    // Removes each listener so the views stop referring to the fragment through their handlers,
    // then drops the view.
    rlMineInfoView.setOnClickListener(null);
    rlMineInfoView = null;
    llFollowsView.setOnClickListener(null);
    llFollowsView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llSettingsView.setOnClickListener(null);
    llSettingsView = null;
    llTrainHistoriesView.setOnClickListener(null);
    llTrainHistoriesView = null;
    llMineDynamicView.setOnClickListener(null);
    llMineDynamicView = null;
    llBadgeView.setOnClickListener(null);
    llBadgeView = null;
    llMineLetterView.setOnClickListener(null);
    llMineLetterView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    llClassroomView.setOnClickListener(null);
    llClassroomView = null;
  }
}
