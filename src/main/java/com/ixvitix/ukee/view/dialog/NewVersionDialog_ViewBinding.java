/*
 * Binds the progress bar view of a NewVersionDialog on top of the base alert-dialog bindings, and
 * clears it again on unbind. The parent constructor runs first and the parent unbind runs last, so
 * the base bindings are set before this class's own and are cleared after them.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixvitix.ukee.R;

public class NewVersionDialog_ViewBinding extends UAlertDialog_ViewBinding {
  private NewVersionDialog target;

  @UiThread
  public NewVersionDialog_ViewBinding(NewVersionDialog target, View source) {
    super(target, source);

    this.target = target;

    target.progressDownload = Utils.findRequiredViewAsType(source, R.id.progressDownload, "field 'progressDownload'", RoundCornerProgressBar.class);
  }

  @Override
  public void unbind() {
    NewVersionDialog target = this.target;
    // Calling unbind a second time finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressDownload = null;

    super.unbind();
  }
}
