/*
 * Binds the fragment's view fields by looking each id up in the inflated root view, and clears
 * them again on unbind. Each lookup is a required one, so a missing id or wrong view type fails
 * while binding rather than later. `unbind` may run once per binding. A second call throws,
 * because the stored target has already been cleared.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.ixvitix.ukee.R;

/**
 * Holds the fragment only between construction and `unbind`.
 */
public final class TrainHistoryDurationFragment_ViewBinding implements Unbinder {
  private TrainHistoryDurationFragment target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy. The string argument names the
   * field in the error raised when a view is missing.
   */
  @UiThread public TrainHistoryDurationFragment_ViewBinding(
      TrainHistoryDurationFragment target, View source) {
    this.target = target;

    target.tvDurationLabel = Utils.findRequiredViewAsType(source, R.id.tvDurationLabel, "field 'tvDurationLabel'", TextView.class);
    target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tvCompleteCount, "field 'tvCompleteCount'", TextView.class);
    target.tvCompleteDays = Utils.findRequiredViewAsType(source, R.id.tvCompleteDays, "field 'tvCompleteDays'", TextView.class);
    target.llCompetedDays = Utils.findRequiredViewAsType(source, R.id.llCompetedDays, "field 'llCompetedDays'", LinearLayout.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tvEnergy, "field 'tvEnergy'", TextView.class);
    target.discreteTrainTime = Utils.findRequiredViewAsType(source, R.id.discreteTrainTime, "field 'discreteTrainTime'", DiscreteScrollView.class);
    target.rlTrainTimeChart = Utils.findRequiredViewAsType(source, R.id.rlTrainTimeChart, "field 'rlTrainTimeChart'", RelativeLayout.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tvTrainTime, "field 'tvTrainTime'", TextView.class);
    target.rvTrainRecords = Utils.findRequiredViewAsType(source, R.id.rvTrainRecords, "field 'rvTrainRecords'", RecyclerView.class);
    target.progressContinueTrainDays =
        Utils.findRequiredViewAsType(source, R.id.progressContinueTrainDays, "field 'progressContinueTrainDays'", RoundCornerProgressBar.class);
    target.tvContinueDays = Utils.findRequiredViewAsType(source, R.id.tvContinueDays, "field 'tvContinueDays'", TextView.class);
    target.tvMaxContinueDays = Utils.findRequiredViewAsType(source, R.id.tvMaxContinueDays, "field 'tvMaxContinueDays'", TextView.class);
    // Uses the untyped lookup because the field is declared as a plain `View`.
    target.llContinueDays = Utils.findRequiredView(source, R.id.llContinueDays, "field 'llContinueDays'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override public void unbind() {
    TrainHistoryDurationFragment target = this.target;
    // Throws rather than silently re-clearing, so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view tree.
    target.tvDurationLabel = null;
    target.tvCompleteCount = null;
    target.tvCompleteDays = null;
    target.llCompetedDays = null;
    target.tvEnergy = null;
    target.discreteTrainTime = null;
    target.rlTrainTimeChart = null;
    target.tvTrainTime = null;
    target.rvTrainRecords = null;
    target.progressContinueTrainDays = null;
    target.tvContinueDays = null;
    target.tvMaxContinueDays = null;
    target.llContinueDays = null;
    target.scrollView = null;
  }
}
