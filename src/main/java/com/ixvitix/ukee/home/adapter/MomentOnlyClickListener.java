/*
 * Forwards a click to the adapter's two-argument onItemClick with the moment captured at creation
 * and the clicked view.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class MomentOnlyClickListener implements View.OnClickListener {
  private final MomentAdapter fragment;
  private final MomentVO moment;

  private MomentOnlyClickListener(MomentAdapter fragment, MomentVO moment) {
    this.fragment = fragment;
    this.moment = moment;
  }

  public static View.OnClickListener create(MomentAdapter fragment, MomentVO moment) {
    return new MomentOnlyClickListener(fragment, moment);
  }

  /**
   * No position is stored here, unlike the other moment listeners.
   */
  @Override
  public void onClick(View view) {
    fragment.onItemClick(moment, view);
  }
}
