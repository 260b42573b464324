/*
 * Binds a ShareDialog's in-app share row and routes six clickable views, the five share icons and
 * the cancel text, to the single onViewClicked handler with the clicked view. The handler tells
 * them apart by id, so each listener passes v unchanged. Each view is kept in a field only so
 * unbind can remove its listener; unbind nulls the target first, so calling it twice throws
 * IllegalStateException.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View wechatView;

  private View friendView;

  private View qqView;

  private View weiboView;

  private View ukeeView;

  private View cancelView;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    // The row must be a LinearLayout; a missing id or a different type throws at bind time with
    // the quoted field name in the message.
    target.llShareUkee = Utils.findRequiredViewAsType(source, R.id.llShareUkee, "field 'llShareUkee'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivShareWechat, "method 'onViewClicked'");
    wechatView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // post, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareFriend, "method 'onViewClicked'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareQQ, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareWeibo, "method 'onViewClicked'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareUkee, "method 'onViewClicked'");
    ukeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel goes through the same handler, where no case matches its id, so it only dismisses the
    // dialog and drops the share listener.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShareUkee = null;

    // Each click listener is removed before its field is cleared, so the views no longer reach the
    // dialog.
    wechatView.setOnClickListener(null);
    wechatView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    ukeeView.setOnClickListener(null);
    ukeeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
