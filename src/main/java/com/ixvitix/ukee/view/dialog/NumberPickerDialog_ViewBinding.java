/*
 * Binds a NumberPickerDialog's wheel view and wires the finish text view to onClickFinish, then
 * undoes both on unbind. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yang.picker.wheel.WheelView;
import com.ixvitix.ukee.R;

public class NumberPickerDialog_ViewBinding implements Unbinder {
  private NumberPickerDialog target;

  private View finishView;

  @UiThread
  public NumberPickerDialog_ViewBinding(final NumberPickerDialog target, View source) {
    this.target = target;

    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onClickFinish'");
    finishView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // post, so a quick double tap reaches onClickFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;

    // Removing the listener stops the view from holding the dialog through the anonymous listener.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
