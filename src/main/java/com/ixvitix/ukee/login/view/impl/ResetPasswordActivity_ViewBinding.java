/*
 * Wires a ResetPasswordActivity to its layout. The constructor looks up each required view under
 * the source view, casts it into the activity's field and attaches listeners: taps on the
 * send-code and commit buttons call onSendCode and onCommit, and every text change in the three
 * edit fields calls onInputChange. The binder keeps its own references to each listened view and
 * watcher so unbind can detach exactly those listeners and null the activity's fields, and unbind
 * may be called only once.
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

public final class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * These view and watcher references exist only so unbind can remove the very listener objects
   * added in the constructor.
   */
  private View btnSendCodeView;

  private TextWatcher newPasswordWatcher;

  private View etNewPasswordView;

  private TextWatcher newPasswordAgainWatcher;

  private View etNewPasswordAgainView;

  private View btnCommitView;

  private TextWatcher codeWatcher;

  private View etCodeView;

  /**
   * Must run on the UI thread. A missing view, or one of the wrong type, makes the lookup helpers
   * throw with the field named in the given description, and views bound before the failure stay
   * assigned.
   */
  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'onSendCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onSendCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.etNewPassword, "field 'etNewPassword' and method 'onInputChange'");
    target.etNewPassword = Utils.castView(view, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    etNewPasswordView = view;
    newPasswordWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards; the before and after callbacks are empty, so onInputChange
        // runs once per edit and never receives the new text.
        target.onInputChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.etNewPasswordAgain, "field 'etNewPasswordAgain' and method 'onInputChange'");
    target.etNewPasswordAgain = Utils.castView(view, R.id.etNewPasswordAgain, "field 'etNewPasswordAgain'", EditText.class);
    etNewPasswordAgainView = view;
    newPasswordAgainWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(newPasswordAgainWatcher);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onCommit'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.etCode, "field 'etCode' and method 'onInputChange'");
    target.etCode = Utils.castView(view, R.id.etCode, "field 'etCode'", EditText.class);
    etCodeView = view;
    codeWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(codeWatcher);
    // These two views get no listeners, so unbind only has to null their fields.
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tvPhoneTip, "field 'tvPhoneTip'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above, even if a listener removal
    // below throws.
    this.target = null;

    target.btnSendCode = null;
    target.etNewPassword = null;
    target.etNewPasswordAgain = null;
    target.btnCommit = null;
    target.etCode = null;
    target.tvPhoneTip = null;
    target.appBarLayout = null;

    // Listeners are detached from the stored views rather than the activity fields, which were
    // already nulled above.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    ((TextView) etNewPasswordView).removeTextChangedListener(newPasswordWatcher);
    newPasswordWatcher = null;
    etNewPasswordView = null;
    ((TextView) etNewPasswordAgainView).removeTextChangedListener(newPasswordAgainWatcher);
    newPasswordAgainWatcher = null;
    etNewPasswordAgainView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ((TextView) etCodeView).removeTextChangedListener(codeWatcher);
    codeWatcher = null;
    etCodeView = null;
  }
}
