/*
 * Binds TrainingActivity's views from the given root, wires their clicks to the activity's
 * handlers, and undoes both in unbind. The constructor looks each view up by id and writes a typed
 * reference into the activity's field. For each clickable view it also installs a listener that
 * calls one handler, and keeps that view in this object's own fields. That lets unbind detach
 * every listener after it clears the activity's fields. unbind works once per binding, and a
 * second call throws.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class TrainingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value is how unbind detects a
   * repeated call.
   */
  private TrainingActivity target;

  /**
   * This and the other View fields below hold only the views that got a click listener, so unbind
   * can remove each listener without going back through the activity.
   */
  private View fullVideoSizeView;

  private View portraitMotionProgressView;

  private View landMotionProgressView;

  private View tvLastMotionView;

  private View tvNextMotionView;

  private View tvBackView;

  private View ivBackView;

  private View tvMotionHelpView;

  private View tvMotionListView;

  private View tvTrainMusicView;

  @UiThread
  public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id makes Utils throw with the quoted description. The
    // layout must therefore contain all of these views, including both the portrait and the
    // landscape variants.
    target.rlVideo = Utils.findRequiredView(source, R.id.rlVideo, "field 'rlVideo'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", EMVideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvFullVideoSize, "field 'tvFullVideoSize' and method 'onFullVideoSize'");
    target.tvFullVideoSize = Utils.castView(view, R.id.tvFullVideoSize, "field 'tvFullVideoSize'", IconFontTextView.class);
    fullVideoSizeView = view;
    // The debouncing listener drops further clicks until a runnable it posts to the view has run,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullVideoSize();
      }
    });
    target.llControl = Utils.findRequiredView(source, R.id.llControl, "field 'llControl'");
    // The portrait and landscape progress containers both call onPauseOrResumeVideo, so a tap
    // toggles playback whichever one is on screen; both are bound as plain Views with no cast.
    view = Utils.findRequiredView(source, R.id.rlMotionProgressPortrait, "field 'rlMotionProgressPortrait' and method 'onPauseOrResumeVideo'");
    target.rlMotionProgressPortrait = view;
    portraitMotionProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseOrResumeVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMotionProgressLand, "field 'rlMotionProgressLand' and method 'onPauseOrResumeVideo'");
    target.rlMotionProgressLand = view;
    landMotionProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseOrResumeVideo();
      }
    });
    target.progressVideoPortrait = Utils.findRequiredViewAsType(source, R.id.progressVideoPortrait, "field 'progressVideoPortrait'", CircleProgressView.class);
    target.progressVideoLand = Utils.findRequiredViewAsType(source, R.id.progressVideoLand, "field 'progressVideoLand'", CircleProgressView.class);
    target.progressTrain = Utils.findRequiredViewAsType(source, R.id.progressTrain, "field 'progressTrain'", RoundCornerProgressBar.class);
    target.tvMotionName = Utils.findRequiredViewAsType(source, R.id.tvMotionName, "field 'tvMotionName'", TextView.class);
    target.rvMotionStep = Utils.findRequiredViewAsType(source, R.id.rvMotionStep, "field 'rvMotionStep'", RecyclerView.class);
    target.tvTrainDuration = Utils.findRequiredViewAsType(source, R.id.tvTrainDuration, "field 'tvTrainDuration'", Chronometer.class);
    target.tvVideoStatePortrait = Utils.findRequiredViewAsType(source, R.id.tvVideoStatePortrait, "field 'tvVideoStatePortrait'", IconFontTextView.class);
    target.tvVideoStateLand = Utils.findRequiredViewAsType(source, R.id.tvVideoStateLand, "field 'tvVideoStateLand'", IconFontTextView.class);
    // A view that is both a field and a click target is found once as a plain View, stored for
    // unbind, and cast separately for the field, so a failed cast names only the field.
    view = Utils.findRequiredView(source, R.id.tvLastMotion, "field 'tvLastMotion' and method 'onLastMotion'");
    target.tvLastMotion = Utils.castView(view, R.id.tvLastMotion, "field 'tvLastMotion'", IconFontTextView.class);
    tvLastMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastMotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextMotion, "field 'tvNextMotion' and method 'onNextMotion'");
    target.tvNextMotion = Utils.castView(view, R.id.tvNextMotion, "field 'tvNextMotion'", IconFontTextView.class);
    tvNextMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextMotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onBack'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", IconFontTextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // tvBack and ivBack lead to the same onBack handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The help, list and music views are click targets only: the activity gets no field for them,
    // so unbind has only their listeners to remove.
    view = Utils.findRequiredView(source, R.id.tvMotionHelp, "method 'onClickMotionHelp'");
    tvMotionHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMotionHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMotionList, "method 'onClickMotionList'");
    tvMotionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMotionList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTrainMusic, "method 'onClickTrainMusic'");
    tvTrainMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrainMusic();
      }
    });
  }

  /**
   * The target is read and nulled before any other work, so a second call sees null and throws;
   * the activity's fields are then set to null so it no longer points at the views.
   */
  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVideo = null;
    target.videoView = null;
    target.tvFullVideoSize = null;
    target.llControl = null;
    target.rlMotionProgressPortrait = null;
    target.rlMotionProgressLand = null;
    target.progressVideoPortrait = null;
    target.progressVideoLand = null;
    target.progressTrain = null;
    target.tvMotionName = null;
    target.rvMotionStep = null;
    target.tvTrainDuration = null;
    target.tvVideoStatePortrait = null;
    target.tvVideoStateLand = null;
    target.tvLastMotion = null;
    target.tvNextMotion = null;
    target.tvBack = null;
    target.ivBack = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from its
    // view; the stored view reference is then released too.
    fullVideoSizeView.setOnClickListener(null);
    fullVideoSizeView = null;
    portraitMotionProgressView.setOnClickListener(null);
    portraitMotionProgressView = null;
    landMotionProgressView.setOnClickListener(null);
    landMotionProgressView = null;
    tvLastMotionView.setOnClickListener(null);
    tvLastMotionView = null;
    tvNextMotionView.setOnClickListener(null);
    tvNextMotionView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMotionHelpView.setOnClickListener(null);
    tvMotionHelpView = null;
    tvMotionListView.setOnClickListener(null);
    tvMotionListView = null;
    tvTrainMusicView.setOnClickListener(null);
    tvTrainMusicView = null;
  }
}
