/*
 * Connects TrainDetailActivity to its layout: the constructor looks up each view in source by id,
 * casts it, stores it in the activity's field, and attaches debounced click listeners that forward
 * to the activity's handler methods. unbind reverses this by nulling the activity's view fields
 * and detaching every listener it attached. The constructor must run before the activity touches
 * any bound field. unbind may run only once per binding, because it clears the target reference it
 * depends on.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class TrainDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is kept so unbind can clear its fields, and unbind sets it to
   * null to mark the binding as spent.
   */
  private TrainDetailActivity target;

  /**
   * Views that received click listeners, held so unbind can remove those listeners. The
   * motion-label and introduce rows have no activity field, so these are the only references to
   * them.
   */
  private View tvMoreView;

  private View bottomView;

  private View signInView;

  private View motionLabelView;

  private View trainIntroduceView;

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if an id is missing from source or the view has another type,
    // ButterKnife throws an IllegalStateException whose message includes the quoted description. A
    // layout change therefore fails here rather than later with a null field.
    target.tvPeriodLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPeriodLabel, "field 'tvPeriodLabel'", TextView.class);
    target.tvPeriodUnit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPeriodUnit, "field 'tvPeriodUnit'", TextView.class);
    target.tvAverageTimeLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvAverageTimeLabel, "field 'tvAverageTimeLabel'", TextView.class);
    target.tvAverageTimeUnit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvAverageTimeUnit, "field 'tvAverageTimeUnit'", TextView.class);
    target.tvEnergyLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEnergyLabel, "field 'tvEnergyLabel'", TextView.class);
    target.tvEnergyUnitIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEnergyUnitIcon, "field 'tvEnergyUnitIcon'", TextView.class);
    target.tvBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", IconFontTextView.class);
    // Clickable views are first found untyped so the same View can be cast into the field and also
    // given the listener. The description names both the field and the method for the error
    // message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onMore'");
    target.tvMore = butterknife.internal.Utils.castView(view, R.id.tvMore, "field 'tvMore'", IconFontTextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the pending one has been
    // handled, so a quick double tap calls onMore once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMore();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onClickBottom'");
    target.llBottom = butterknife.internal.Utils.castView(view, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);
    bottomView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBottom();
      }
    });
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rvMotion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvMotion, "field 'rvMotion'", RecyclerView.class);
    target.tvMotionCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvMotionCount, "field 'tvMotionCount'", TextView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvJoinCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvJoinCount, "field 'tvJoinCount'", TextView.class);
    target.tvPeriod = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.tvAverageTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvAverageTime, "field 'tvAverageTime'", TextView.class);
    target.tvEnergy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEnergy, "field 'tvEnergy'", TextView.class);
    target.tvSummary = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tvSignInCount, "field 'tvSignInCount' and method 'onClickSignIn'");
    target.tvSignInCount = butterknife.internal.Utils.castView(view, R.id.tvSignInCount, "field 'tvSignInCount'", TextView.class);
    signInView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSignIn();
      }
    });
    target.ivCover = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvJoin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    // llJoin and llDownloadProgress are bound as plain View, so only View methods such as
    // visibility can be used on them without a cast.
    target.llJoin = butterknife.internal.Utils.findRequiredView(source, R.id.llJoin, "field 'llJoin'");
    target.llDownloadProgress = butterknife.internal.Utils.findRequiredView(source, R.id.llDownloadProgress, "field 'llDownloadProgress'");
    target.tvDownloadLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDownloadLabel, "field 'tvDownloadLabel'", TextView.class);
    target.progressDownload = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressDownload, "field 'progressDownload'", RoundCornerProgressBar.class);
    // These two rows need only a click handler, so no activity field is set. The View is kept
    // solely so unbind can detach the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rlMotionsLabel, "method 'onClickMotionLabel'");
    motionLabelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickMotionLabel();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rlTrainIntroduce, "method 'onClickTrainIntroduce'");
    trainIntroduceView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTrainIntroduce();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so a second call finds null and throws
    // instead of running against already nulled views.
    TrainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the old view tree be collected once the binding is
    // released.
    target.tvPeriodLabel = null;
    target.tvPeriodUnit = null;
    target.tvAverageTimeLabel = null;
    target.tvAverageTimeUnit = null;
    target.tvEnergyLabel = null;
    target.tvEnergyUnitIcon = null;
    target.tvBack = null;
    target.tvMore = null;
    target.llBottom = null;
    target.appBarLayout = null;
    target.tvToolbarTitle = null;
    target.rvMotion = null;
    target.tvMotionCount = null;
    target.tvTitle = null;
    target.tvJoinCount = null;
    target.tvPeriod = null;
    target.tvAverageTime = null;
    target.tvEnergy = null;
    target.tvSummary = null;
    target.tvSignInCount = null;
    target.ivCover = null;
    target.tvJoin = null;
    target.llJoin = null;
    target.llDownloadProgress = null;
    target.tvDownloadLabel = null;
    target.progressDownload = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // holding the activity or calling its handlers after unbinding.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    motionLabelView.setOnClickListener(null);
    motionLabelView = null;
    trainIntroduceView.setOnClickListener(null);
    trainIntroduceView = null;
  }
}
