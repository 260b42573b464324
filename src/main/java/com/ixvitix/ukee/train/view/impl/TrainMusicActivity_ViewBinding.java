/*
 * Wires a TrainMusicActivity to its layout. The constructor looks up each required view by id,
 * stores typed views in the activity's fields, and attaches debounced click listeners that call
 * the activity's volume and back handlers. It keeps its own reference to every clicked view so
 * that unbind can detach the listeners later. A binding can be unbound only once; a second unbind
 * throws.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class TrainMusicActivity_ViewBinding implements Unbinder {
  private TrainMusicActivity target;

  private View viewVolumeNull;

  private View viewVolumeFull;

  private View viewVideoVolumeNull;

  private View viewVideoVolumeFull;

  private View viewBack;

  @UiThread
  public TrainMusicActivity_ViewBinding(final TrainMusicActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so the same lookup serves
    // the cast and the listener.
    View view;
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rvMusic, "field 'rvMusic'", RecyclerView.class);
    target.sbMusicVolume = Utils.findRequiredViewAsType(source, R.id.sbMusicVolume, "field 'sbMusicVolume'", SeekBar.class);
    target.switchMusic = Utils.findRequiredViewAsType(source, R.id.switchMusic, "field 'switchMusic'", ShSwitchView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.tvVolumeNull, "field 'tvVolumeNull' and method 'onCloseMusicVolume'");
    target.tvVolumeNull = Utils.castView(view, R.id.tvVolumeNull, "field 'tvVolumeNull'", IconFontTextView.class);
    viewVolumeNull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseMusicVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVolumeFull, "field 'tvVolumeFull' and method 'onFullMusicVolume'");
    target.tvVolumeFull = Utils.castView(view, R.id.tvVolumeFull, "field 'tvVolumeFull'", IconFontTextView.class);
    viewVolumeFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullMusicVolume();
      }
    });
    target.sbVideoVolume = Utils.findRequiredViewAsType(source, R.id.sbVideoVolume, "field 'sbVideoVolume'", SeekBar.class);
    // This view and tvVideoVolumeFull get only a click listener, with no activity field, so unbind
    // just detaches their listeners.
    view = Utils.findRequiredView(source, R.id.tvVideoVolumeNull, "method 'onCloseVideoVolume'");
    viewVideoVolumeNull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseVideoVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoVolumeFull, "method 'onFullVideoVolume'");
    viewVideoVolumeFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullVideoVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a second unbind fail fast instead of
    // touching fields that are already cleared.
    TrainMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMusic = null;
    target.sbMusicVolume = null;
    target.switchMusic = null;
    target.tvVolumeNull = null;
    target.tvVolumeFull = null;
    target.sbVideoVolume = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // back to it.
    viewVolumeNull.setOnClickListener(null);
    viewVolumeNull = null;
    viewVolumeFull.setOnClickListener(null);
    viewVolumeFull = null;
    viewVideoVolumeNull.setOnClickListener(null);
    viewVideoVolumeNull = null;
    viewVideoVolumeFull.setOnClickListener(null);
    viewVideoVolumeFull = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
