/*
 * Binds WebDebugActivity's qrDecoderView to the view with id qrDecoderView and clears it again.
 * unbind nulls both the field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.ixvitix.ukee.debug.view.impl;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.ixvitix.ukee.R;

public final class WebDebugActivity_ViewBinding implements Unbinder {
  private WebDebugActivity target;

  @UiThread
  public WebDebugActivity_ViewBinding(WebDebugActivity target, View source) {
    this.target = target;

    // Fails with an exception that names the field when the view is missing or is not a
    // QRCodeReaderView.
    target.qrDecoderView = Utils.findRequiredViewAsType(source, R.id.qrDecoderView, "field 'qrDecoderView'", QRCodeReaderView.class);
  }

  @Override
  public void unbind() {
    WebDebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrDecoderView = null;
  }
}
