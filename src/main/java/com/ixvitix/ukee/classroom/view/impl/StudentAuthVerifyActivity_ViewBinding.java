/*
 * Connects StudentAuthVerifyActivity's phone, code and button views to its fields and routes the
 * two button clicks to sendCode and checkCode through debouncing listeners. unbind clears those
 * fields and detaches the listeners.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class StudentAuthVerifyActivity_ViewBinding implements Unbinder {
  private StudentAuthVerifyActivity target;

  private View viewTvSendCode;

  private View viewBtnCommit;

  @UiThread
  public StudentAuthVerifyActivity_ViewBinding(final StudentAuthVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'sendCode'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    target.llCode = Utils.findRequiredView(source, R.id.llCode, "field 'llCode'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // The commit button is only wired for its click and is not stored on the activity. It is still
    // kept here so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'checkCode'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkCode();
      }
    });
  }

  @Override
  public void unbind() {
    StudentAuthVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvSendCode = null;
    target.llCode = null;
    target.etCode = null;

    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
