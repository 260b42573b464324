/*
 * Connects SignInActivity's fields and click handlers to the views of its layout. The constructor
 * looks up each required view by id and casts it into the activity field. For each clickable view
 * it attaches a listener that forwards to an activity method: the five feel icons go to
 * onClickFeel with the clicked view, llFeel to onInputFeel, tvCamera to onClickCamera and rlCommit
 * to onCommit. It keeps its own references to the clickable views, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SignInActivity target;

  private View feel1View;

  private View feel2View;

  private View feel3View;

  private View feel4View;

  private View feel5View;

  private View llFeelView;

  /**
   * tvCamera and rlCommit have no activity field, so these are the only references kept for
   * detaching their listeners.
   */
  private View tvCameraView;

  private View rlCommitView;

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has the wrong type, so a layout change fails at bind time.
    target.tvCompleteTimes = Utils.findRequiredViewAsType(source, R.id.tvCompleteTimes, "field 'tvCompleteTimes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMotionCountLabel = Utils.findRequiredViewAsType(source, R.id.tvMotionCountLabel, "field 'tvMotionCountLabel'", TextView.class);
    target.tvMotionCount = Utils.findRequiredViewAsType(source, R.id.tvMotionCount, "field 'tvMotionCount'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tvEnergy, "field 'tvEnergy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFeel1, "field 'tvFeel1' and method 'onClickFeel'");
    target.tvFeel1 = Utils.castView(view, R.id.tvFeel1, "field 'tvFeel1'", IconFontTextView.class);
    feel1View = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap reaches onClickFeel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onClickFeel compare ids to tell which icon was tapped.
        target.onClickFeel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeel2, "field 'tvFeel2' and method 'onClickFeel'");
    target.tvFeel2 = Utils.castView(view, R.id.tvFeel2, "field 'tvFeel2'", IconFontTextView.class);
    feel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeel3, "field 'tvFeel3' and method 'onClickFeel'");
    target.tvFeel3 = Utils.castView(view, R.id.tvFeel3, "field 'tvFeel3'", IconFontTextView.class);
    feel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeel4, "field 'tvFeel4' and method 'onClickFeel'");
    target.tvFeel4 = Utils.castView(view, R.id.tvFeel4, "field 'tvFeel4'", IconFontTextView.class);
    feel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeel5, "field 'tvFeel5' and method 'onClickFeel'");
    target.tvFeel5 = Utils.castView(view, R.id.tvFeel5, "field 'tvFeel5'", IconFontTextView.class);
    feel5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeel(v);
      }
    });
    // The feel row serves two roles: as the field llFell, its position places the guide, and as a
    // click target it opens the comment screen.
    view = Utils.findRequiredView(source, R.id.llFeel, "field 'llFell' and method 'onInputFeel'");
    target.llFell = view;
    llFeelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputFeel();
      }
    });
    target.rlSignInGuide = Utils.findRequiredView(source, R.id.rlSignInGuide, "field 'rlSignInGuide'");
    target.llGuideSignIn = Utils.findRequiredView(source, R.id.llGuideSignIn, "field 'llGuideSignIn'");
    view = Utils.findRequiredView(source, R.id.tvCamera, "method 'onClickCamera'");
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCamera();
      }
    });
    // rlCommit forwards to onCommit, which shows a toast and submits through the presenter.
    view = Utils.findRequiredView(source, R.id.rlCommit, "method 'onCommit'");
    rlCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity no longer holds the layout's views.
    target.tvCompleteTimes = null;
    target.tvTime = null;
    target.tvMotionCountLabel = null;
    target.tvMotionCount = null;
    target.tvEnergy = null;
    target.tvFeel1 = null;
    target.tvFeel2 = null;
    target.tvFeel3 = null;
    target.tvFeel4 = null;
    target.tvFeel5 = null;
    target.llFell = null;
    target.rlSignInGuide = null;
    target.llGuideSignIn = null;

    // Each stored view loses its listener, which holds the target, before its reference is
    // dropped.
    feel1View.setOnClickListener(null);
    feel1View = null;
    feel2View.setOnClickListener(null);
    feel2View = null;
    feel3View.setOnClickListener(null);
    feel3View = null;
    feel4View.setOnClickListener(null);
    feel4View = null;
    feel5View.setOnClickListener(null);
    feel5View = null;
    llFeelView.setOnClickListener(null);
    llFeelView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    rlCommitView.setOnClickListener(null);
    rlCommitView = null;
  }
}
