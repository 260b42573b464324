/*
 * Binds the dialog's three text views and its accept button, and routes debounced clicks on the
 * button to onAccept. Only the button's view is kept, because it is the only view whose listener
 * has to be detached in unbind.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class TrainUnfinishedDialog_ViewBinding implements Unbinder {
  private TrainUnfinishedDialog target;

  private View viewAccept;

  @UiThread
  public TrainUnfinishedDialog_ViewBinding(final TrainUnfinishedDialog target, View source) {
    this.target = target;

    View view;
    // The field tvCompleteCount is bound to the id tvCompleteTimes, while tvCompleteTime below
    // uses its own id.
    target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tvCompleteTimes, "field 'tvCompleteCount'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tvCompleteTime, "field 'tvCompleteTime'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tvEnergy, "field 'tvEnergy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onAccept'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccept();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainUnfinishedDialog target = this.target;
    // A second unbind throws here instead of dereferencing the views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompleteCount = null;
    target.tvCompleteTime = null;
    target.tvEnergy = null;
    target.btnAccept = null;

    viewAccept.setOnClickListener(null);
    viewAccept = null;
  }
}
