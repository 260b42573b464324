/*
 * Wires the click targets of a SignInSuccessActivity layout to its handlers: close, back home,
 * look, and four share rows. All four share rows call onShare with the clicked view, so the
 * activity tells the platforms apart by id. No activity fields are set; each view is kept only so
 * unbind, callable once, can detach its listener.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SignInSuccessActivity_ViewBinding implements Unbinder {
  private SignInSuccessActivity target;

  private View closeView;

  /**
   * The four share views get the same kind of listener and differ only in the view passed on,
   * which onShare switches on.
   */
  private View wechatView;

  private View friendView;

  private View qqView;

  private View weiboView;

  private View lookView;

  private View backHomeView;

  @UiThread
  public SignInSuccessActivity_ViewBinding(SignInSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the bound method in its message.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareWechat, "method 'onShare'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onShare can read its id.
        target.onShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareFriend, "method 'onShare'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareQQ, "method 'onShare'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareWeibo, "method 'onShare'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLook, "method 'onLook'");
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackHome, "method 'onBackHome'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackHome();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the anonymous listeners, which capture the activity, from the
    // views.
    closeView.setOnClickListener(null);
    closeView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
