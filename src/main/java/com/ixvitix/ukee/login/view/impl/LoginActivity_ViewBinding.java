/*
 * Attaches LoginActivity's views and listeners to a layout and detaches them again. The
 * constructor finds each required view by id and stores the phone, password and commit views in
 * the activity's fields. It connects text changes in either input to onInputChange, and connects
 * clicks on the commit, register, forgot-password and three social-login views to the matching
 * activity methods. It keeps its own reference to every view and watcher it touches, so that
 * unbind can remove each listener it added.
 */
package com.ixvitix.ukee.login.view.impl;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still active.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can reach each view again and remove the listener attached to it.
   */
  private View phoneView;
  private TextWatcher phoneWatcher;
  private View passwordView;
  private TextWatcher passwordWatcher;
  private View commitView;
  private View registerView;
  private View forgotView;
  private View wechatView;
  private View qqView;
  private View weiboView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onInputChange'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    phoneView = view;
    // Only onTextChanged forwards, so each edit causes one call to onInputChange, including the
    // change caused by typing a phone prefix.
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onInputChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.etPassword, "field 'etPassword' and method 'onInputChange'");
    target.etPassword = Utils.castView(view, R.id.etPassword, "field 'etPassword'", EditText.class);
    passwordView = view;
    // Both watchers call the same method, so an edit in either field checks the phone and password
    // together.
    passwordWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onInputChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onLogin'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    commitView = view;
    // ButterKnife's debouncing listener drops taps that come in quick succession, so a double tap
    // sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin();
      }
    });
    // The register link, the forgot-password link and the social-login rows get click handlers but
    // no activity field, so their view references live only here.
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClickRegist'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRegist();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onClickForgotPassword'");
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginWechat, "method 'onLoginWechat'");
    wechatView = view;
    // A rapid second tap is debounced, so it does not start a second WeChat request while the
    // first is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginQQ, "method 'onLoginQQ'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginWeibo, "method 'onLoginWeibo'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginWeibo();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views that were assigned to activity fields are cleared on the activity.
    target.etPhone = null;
    target.etPassword = null;
    target.btnCommit = null;

    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordView = null;
    // Each click-only view has its listener removed before its reference is dropped, so later taps
    // no longer reach the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
