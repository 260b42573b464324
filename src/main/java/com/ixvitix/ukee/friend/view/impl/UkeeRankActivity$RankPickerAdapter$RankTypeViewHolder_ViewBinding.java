/*
 * Binds the icon and label views of one rank picker item into a RankTypeViewHolder's fields by
 * view id, and clears them again on unbind. The holder object is kept only until unbind runs.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class UkeeRankActivity$RankPickerAdapter$RankTypeViewHolder_ViewBinding implements Unbinder {
  private UkeeRankActivity.RankPickerAdapter.RankTypeViewHolder target;

  @UiThread
  public UkeeRankActivity$RankPickerAdapter$RankTypeViewHolder_ViewBinding(
      UkeeRankActivity.RankPickerAdapter.RankTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name appears in that error message.
    target.ivRankType = Utils.findRequiredViewAsType(source, R.id.ivRankType, "field 'ivRankType'", ImageView.class);
    target.tvRankType = Utils.findRequiredViewAsType(source, R.id.tvRankType, "field 'tvRankType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UkeeRankActivity.RankPickerAdapter.RankTypeViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRankType = null;
    target.tvRankType = null;
  }
}
