/*
 * Forwards a click on a moment item to the adapter's three-argument onItemClick. It passes the
 * moment and list position captured at creation, plus the clicked view.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class MomentItemClickListener implements View.OnClickListener {
  private final MomentAdapter fragment;
  private final MomentVO moment;
  private final int position;

  private MomentItemClickListener(MomentAdapter fragment, MomentVO moment, int position) {
    this.fragment = fragment;
    this.moment = moment;
    this.position = position;
  }

  /**
   * The values are held in final fields, so a listener built for one bind keeps reporting that
   * position.
   */
  public static View.OnClickListener create(MomentAdapter fragment, MomentVO moment, int position) {
    return new MomentItemClickListener(fragment, moment, position);
  }

  @Override
  public void onClick(View view) {
    fragment.onItemClick(moment, position, view);
  }
}
