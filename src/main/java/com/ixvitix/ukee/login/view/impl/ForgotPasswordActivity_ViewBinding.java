/*
 * Attaches ForgotPasswordActivity's views and listeners to a layout and detaches them again. The
 * constructor finds each required view by id and stores it in the activity's fields. It connects
 * text changes on the phone field to onPhoneChange and clicks on the commit button to onClickNext.
 * It also keeps its own references to those views and the watcher, so that unbind can remove
 * exactly what it added.
 */
package com.ixvitix.ukee.login.view.impl;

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

public final class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still active.
   */
  private ForgotPasswordActivity target;

  private View phoneView;
  private TextWatcher phoneWatcher;
  private View commitView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onPhoneChange'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    phoneView = view;
    // Only onTextChanged forwards, so every edit triggers one validation call, and the
    // before/after hooks stay empty.
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClickNext'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    commitView = view;
    // ButterKnife's debouncing listener drops taps that come in quick succession, so a double tap
    // does not send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields first, then removes the watcher and click listener through the
    // references kept here, so the views no longer call into the activity.
    target.etPhone = null;
    target.btnCommit = null;
    target.appBarLayout = null;

    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
