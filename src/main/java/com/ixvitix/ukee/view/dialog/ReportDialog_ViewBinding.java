/*
 * Binds the three marker views of a ReportDialog and attaches click listeners. The three category
 * rows all go to onSelectReportType with the clicked view, which switches on its id, while the
 * accept and cancel views go to onReport and onCancel. Each clicked view is kept in a field so
 * unbind can detach its listener. unbind clears the marker fields and all five listeners, and a
 * second call throws because the target is nulled first.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  private View trashAdsView;

  private View yellowView;

  private View otherView;

  private View acceptView;

  private View cancelView;

  @UiThread
  public ReportDialog_ViewBinding(final ReportDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // IconFontTextView, so the layout must hold all three markers.
    target.tvTrashAds = Utils.findRequiredViewAsType(source, R.id.tvTrashAds, "field 'tvTrashAds'", IconFontTextView.class);
    target.tvYellow = Utils.findRequiredViewAsType(source, R.id.tvYellow, "field 'tvYellow'", IconFontTextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", IconFontTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llTrashAds, "method 'onSelectReportType'");
    trashAdsView = view;
    // The row listener passes v through, since onSelectReportType tells the rows apart only by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectReportType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYellow, "method 'onSelectReportType'");
    yellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectReportType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOther, "method 'onSelectReportType'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectReportType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccept, "method 'onReport'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrashAds = null;
    target.tvYellow = null;
    target.tvOther = null;

    // Each listener is set to null before its field is dropped; clearing only the field would
    // leave the view able to call into the dialog.
    trashAdsView.setOnClickListener(null);
    trashAdsView = null;
    yellowView.setOnClickListener(null);
    yellowView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
