/*
 * Connects the second registration screen's views to the activity for Butter Knife. The
 * constructor looks up each required view, writes it into the activity's field, and attaches
 * listeners: text watchers on the code and password fields that call onTextChange, and debounced
 * click listeners that call onSendCode and onNext. Each view that gets a listener is also held in
 * a private field so unbind can detach that same listener later. unbind can succeed only once,
 * because it clears target first and throws when it finds it already null.
 */
package com.ixvitix.ukee.regist.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

public final class Register2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private Register2Activity target;

  private View etCodeView;

  /**
   * Kept so unbind can pass the identical watcher instance to removeTextChangedListener, which
   * removes only that object.
   */
  private TextWatcher etCodeWatcher;

  private View btnSendCodeView;

  private View etPasswordView;

  private TextWatcher etPasswordWatcher;

  private View btnCommitView;

  @UiThread
  public Register2Activity_ViewBinding(Register2Activity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tvPhoneTip, "field 'tvPhoneTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etCode, "field 'etCode' and method 'onTextChange'");
    target.etCode = Utils.castView(view, R.id.etCode, "field 'etCode'", EditText.class);
    etCodeView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks are empty, so
    // each text change produces one onTextChange call.
    etCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeWatcher);
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'onSendCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from requesting
    // two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.etPassword, "field 'etPassword' and method 'onTextChange'");
    target.etPassword = Utils.castView(view, R.id.etPassword, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    // A second watcher instance, distinct from the code field's, so each field's watcher can be
    // removed on its own.
    etPasswordWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onNext'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The app bar gets no listener, so it needs no private view field for unbind.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    Register2Activity target = this.target;
    // A second unbind call fails here instead of calling methods on views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released while the activity object lives
    // on.
    target.tvPhoneTip = null;
    target.etCode = null;
    target.btnSendCode = null;
    target.etPassword = null;
    target.btnCommit = null;
    target.appBarLayout = null;

    ((TextView) etCodeView).removeTextChangedListener(etCodeWatcher);
    etCodeWatcher = null;
    etCodeView = null;
    // Clearing the click listener drops the anonymous listener, which holds a reference to the
    // activity.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordWatcher);
    etPasswordWatcher = null;
    etPasswordView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
