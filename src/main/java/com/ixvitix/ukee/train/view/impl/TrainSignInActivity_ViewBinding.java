/*
 * Adds the tvTitle binding for TrainSignInActivity on top of the binding done by
 * RecyclerViewActivity_ViewBinding. unbind clears the title field and then defers to super.unbind.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;

public final class TrainSignInActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private TrainSignInActivity target;

  @UiThread
  public TrainSignInActivity_ViewBinding(TrainSignInActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainSignInActivity target = this.target;
    // A second unbind throws here before the base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    super.unbind();
  }
}
