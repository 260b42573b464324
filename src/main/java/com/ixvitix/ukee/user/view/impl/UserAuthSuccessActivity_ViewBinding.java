/*
 * Binds a single click handler on the success screen: a tap on btnBackUserDetail calls
 * onBackUserDetail. No view field is set on the activity, so unbind only has to detach that one
 * listener and forget the view.
 */
package com.ixvitix.ukee.user.view.impl;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class UserAuthSuccessActivity_ViewBinding implements Unbinder {
  private UserAuthSuccessActivity target;

  private View viewBtnBackUserDetail;

  @UiThread
  public UserAuthSuccessActivity_ViewBinding(final UserAuthSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The view is still required: a layout without btnBackUserDetail makes this call throw.
    view = Utils.findRequiredView(source, R.id.btnBackUserDetail, "method 'onBackUserDetail'");
    viewBtnBackUserDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackUserDetail();
      }
    });
  }

  @Override
  public void unbind() {
    UserAuthSuccessActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnBackUserDetail.setOnClickListener(null);
    viewBtnBackUserDetail = null;
  }
}
