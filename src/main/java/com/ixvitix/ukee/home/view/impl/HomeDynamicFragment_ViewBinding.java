/*
 * Adds a click binding from the ivRank view to HomeDynamicFragment.onClickRank on top of the
 * bindings made by RecyclerViewFragment_ViewBinding, and removes it in unbind.
 */
package com.ixvitix.ukee.home.view.impl;

import android.support.annotation.UiThread;
import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HomeDynamicFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {
  private HomeDynamicFragment target;

  private View ivRankView;

  @UiThread
  public HomeDynamicFragment_ViewBinding(final HomeDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the layout has no ivRank; the description string names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.ivRank, "method 'onClickRank'");
    ivRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRank();
      }
    });
  }

  @Override
  public void unbind() {
    HomeDynamicFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw; the listener is removed before the base
    // class unbinds its own views.
    this.target = null;

    ivRankView.setOnClickListener(null);
    ivRankView = null;

    super.unbind();
  }
}
