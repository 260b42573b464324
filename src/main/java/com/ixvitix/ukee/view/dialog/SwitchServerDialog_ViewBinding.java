/*
 * Binds the SwitchServerDialog's address field, button and list, and sends button clicks to
 * onCustomServerUrl. unbind nulls the three fields and removes the button's listener, and throws
 * if called a second time because the target is nulled first.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class SwitchServerDialog_ViewBinding implements Unbinder {
  private SwitchServerDialog target;

  private View serverUrlView;

  @UiThread
  public SwitchServerDialog_ViewBinding(final SwitchServerDialog target, View source) {
    this.target = target;

    target.etServerUrl = Utils.findRequiredViewAsType(source, R.id.etServerUrl, "field 'etServerUrl'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button and throws with the field name if not.
    view = Utils.findRequiredView(source, R.id.btnServerUrl, "field 'btnServerUrl' and method 'onCustomServerUrl'");
    target.btnServerUrl = Utils.castView(view, R.id.btnServerUrl, "field 'btnServerUrl'", Button.class);
    serverUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomServerUrl();
      }
    });
    // All three fields are set before the constructor returns, which the dialog relies on since it
    // uses rvServerUrl and etServerUrl right after binding.
    target.rvServerUrl = Utils.findRequiredViewAsType(source, R.id.rvServerUrl, "field 'rvServerUrl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchServerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etServerUrl = null;
    target.btnServerUrl = null;
    target.rvServerUrl = null;

    // Only the button has a click listener to remove; this class attaches none to the list or the
    // text field.
    serverUrlView.setOnClickListener(null);
    serverUrlView = null;
  }
}
