/*
 * ButterKnife view binding for RecyclerViewFragment: the constructor looks up swipeRefreshLayout
 * and recyclerView in the inflated view and assigns them to the fragment's fields, throwing if
 * either id is missing or has another type. unbind clears both fields and drops the target.
 */
package com.ixvitix.ukee.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class RecyclerViewFragment_ViewBinding implements Unbinder {
  private RecyclerViewFragment target;

  @UiThread
  public RecyclerViewFragment_ViewBinding(RecyclerViewFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewFragment target = this.target;
    // The target is nulled below, so a second unbind on the same binding throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
