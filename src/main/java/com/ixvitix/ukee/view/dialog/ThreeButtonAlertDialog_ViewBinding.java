/*
 * Adds the second accept button's field and routes it, the accept view and the cancel view to
 * onClickButton, after the base binding has run. unbind clears this class's field and listeners
 * and then defers to the base unbind, so the base part is released last; a second call throws
 * because the target is nulled first.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class ThreeButtonAlertDialog_ViewBinding extends UAlertDialog_ViewBinding {
  private ThreeButtonAlertDialog target;

  private View accept2View;

  private View acceptView;

  private View cancelView;

  @UiThread
  public ThreeButtonAlertDialog_ViewBinding(final ThreeButtonAlertDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This view is both the tvAccept2 field and a click source, so it is looked up once and cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tvAccept2, "field 'tvAccept2' and method 'onClickButton'");
    target.tvAccept2 = Utils.castView(view, R.id.tvAccept2, "field 'tvAccept2'", TextView.class);
    accept2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
    // Accept and cancel pass the clicked view so that onClickButton can check its id against
    // tvAccept2.
    view = Utils.findRequiredView(source, R.id.tvAccept, "method 'onClickButton'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClickButton'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeButtonAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccept2 = null;

    accept2View.setOnClickListener(null);
    accept2View = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // The base unbind runs after this class's cleanup, mirroring the constructor, where super ran
    // first.
    super.unbind();
  }
}
