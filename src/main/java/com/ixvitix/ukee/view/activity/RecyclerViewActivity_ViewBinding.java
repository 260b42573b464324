/*
 * Binds and unbinds the two RecyclerViewActivity views. The constructor looks up
 * swipeRefreshLayout and recyclerView in source by id and type and writes them into the target.
 * unbind clears those fields and forgets the target. findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.ixvitix.ukee.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;

public class RecyclerViewActivity_ViewBinding implements Unbinder {
  private RecyclerViewActivity target;

  @UiThread
  public RecyclerViewActivity_ViewBinding(RecyclerViewActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
