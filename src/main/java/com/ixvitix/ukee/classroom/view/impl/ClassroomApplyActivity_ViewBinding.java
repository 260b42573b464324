/*
 * Fills the fourteen view fields of ClassroomApplyActivity from a root view and attaches debounced
 * click listeners to the two pay-channel rows and the pay button. Both channel rows call the same
 * onSelectPayChannel and pass the tapped view, so the activity can tell them apart by id. The
 * three clicked views are also held here so unbind can detach their listeners. unbind then clears
 * every field and may run only once.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ClassroomApplyActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and from then on null marks the binding as released.
   */
  private ClassroomApplyActivity target;

  private View viewLlAlipay;

  private View viewLlWechatPay;

  private View viewTvPay;

  /**
   * Needs the main thread. A missing id or a view of the wrong type makes the matching lookup
   * throw, so the layout must contain all fourteen ids with the expected types.
   */
  @UiThread
  public ClassroomApplyActivity_ViewBinding(final ClassroomApplyActivity
      target, View source) {
    this.target = target;

    target.ivClassroomCover = Utils.findRequiredViewAsType(source, R.id.ivClassroomCover, "field 'ivClassroomCover'", SimpleDraweeView.class);
    target.tvClassroomName = Utils.findRequiredViewAsType(source, R.id.tvClassroomName, "field 'tvClassroomName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    View view;
    // One lookup serves both the field cast and the listener, and the description names both so an
    // error message shows either use.
    view = Utils.findRequiredView(source, R.id.llAlipay, "field 'llAlipay' and method 'onSelectPayChannel'");
    target.llAlipay = Utils.castView(view, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The view passed in is the tapped row, and the activity switches on its id.
        target.onSelectPayChannel(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWechatPay, "field 'llWechatPay' and method 'onSelectPayChannel'");
    target.llWechatPay = Utils.castView(view, R.id.llWechatPay, "field 'llWechatPay'", LinearLayout.class);
    viewLlWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSelectPayChannel(view);
      }
    });
    target.tvAlipaySelected = Utils.findRequiredViewAsType(source, R.id.tvAlipaySelected, "field 'tvAlipaySelected'", IconFontTextView.class);
    target.tvWechatPaySelected = Utils.findRequiredViewAsType(source, R.id.tvWechatPaySelected, "field 'tvWechatPaySelected'", IconFontTextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tvShouldPay, "field 'tvShouldPay'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tvFree, "field 'tvFree'", TextView.class);
    target.llPayForm = Utils.findRequiredViewAsType(source, R.id.llPayForm, "field 'llPayForm'", LinearLayout.class);
    // Clicks on tvPay reach onPay through a debounced listener, so a fast double tap does not call
    // it twice.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onPay'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPay();
      }
    });
  }

  /**
   * Throws if called a second time. Otherwise it nulls the activity's fields, then removes each
   * listener before dropping the view reference, so no view keeps a path back to the activity.
   */
  @Override
  public void unbind() {
    ClassroomApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassroomCover = null;
    target.tvClassroomName = null;
    target.tvCity = null;
    target.tvDuration = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llAlipay = null;
    target.llWechatPay = null;
    target.tvAlipaySelected = null;
    target.tvWechatPaySelected = null;
    target.tvShouldPay = null;
    target.tvFree = null;
    target.llPayForm = null;
    target.tvPay = null;

    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewLlWechatPay.setOnClickListener(null);
    viewLlWechatPay = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
