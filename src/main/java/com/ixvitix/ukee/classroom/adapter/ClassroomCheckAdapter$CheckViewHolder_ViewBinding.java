/*
 * Connects a CheckViewHolder to its single day TextView: the constructor looks up R.id.tvDay in
 * the item view as a required TextView, and unbind clears that field and then this binding's
 * target. A second unbind finds no target and throws an IllegalStateException.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;

public class ClassroomCheckAdapter$CheckViewHolder_ViewBinding implements Unbinder {
  private ClassroomCheckAdapter.CheckViewHolder target;

  @UiThread
  public ClassroomCheckAdapter$CheckViewHolder_ViewBinding(ClassroomCheckAdapter.CheckViewHolder target,
      View source) {
    this.target = target;

    target.tvDay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomCheckAdapter.CheckViewHolder target = this.target;
    // The target is cleared before the field so an unbind that is already done cannot run a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
  }
}
