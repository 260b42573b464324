/*
 * Wires MonitorCampaignActivity to its layout for ButterKnife. The constructor fills etManifesto
 * and routes btnCampaign clicks to onCampaign, and unbind undoes both.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class MonitorCampaignActivity_ViewBinding implements Unbinder {
  private MonitorCampaignActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View btnCampaignView;

  @UiThread
  public MonitorCampaignActivity_ViewBinding(final MonitorCampaignActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the source view, so the layout must contain
    // both views.
    target.etManifesto = Utils.findRequiredViewAsType(source, R.id.etManifesto, "field 'etManifesto'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCampaign, "method 'onCampaign'");
    btnCampaignView = view;
    // The debouncing listener drops clicks that come too soon after a previous one, which limits
    // repeated submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCampaign();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorCampaignActivity target = this.target;
    // A second unbind call fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etManifesto = null;

    btnCampaignView.setOnClickListener(null);
    btnCampaignView = null;
  }
}
