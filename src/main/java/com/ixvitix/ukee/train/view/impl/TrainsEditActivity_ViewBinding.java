/*
 * Binds TrainsEditActivity's finish action and list from the given root, wires the action's click
 * to onFinishEdit, and undoes both in unbind. tvActionView is kept so its listener can be removed
 * after the activity's fields are cleared.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class TrainsEditActivity_ViewBinding implements Unbinder {
  private TrainsEditActivity target;

  private View tvActionView;

  @UiThread
  public TrainsEditActivity_ViewBinding(final TrainsEditActivity target, View source) {
    this.target = target;

    View view;
    // The action view is found once as a plain View, kept for unbind, and cast separately into the
    // field; its debounced listener drops a quick second tap.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onFinishEdit'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishEdit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainsEditActivity target = this.target;
    // Only the first call does any work; target is cleared before anything else, so a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.recyclerView = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
