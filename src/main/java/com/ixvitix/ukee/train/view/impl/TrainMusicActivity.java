/*
 * Screen for choosing background music and adjusting two volume sliders during training. User
 * input goes to the presenter, and the presenter calls back into the view to update the controls
 * and drive `BgMusicPlayer`. The switch, the slider callbacks and the tap-to-play handler are all
 * wired in `onCreate`. `onStop` asks the presenter to stop music before the activity is stopped.
 * Slider positions run from 0 to 100 and map to volumes from 0 to 1.
 */
package com.ixvitix.ukee.train.view.impl;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sevenheaven.iosswitch.ShSwitchView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.data.BgMusicPlayer;
import com.ixvitix.ukee.train.adapter.BgMusicAdapter;
import com.ixvitix.ukee.train.di.MusicModule;
import com.ixvitix.ukee.train.di.TrainMusicComponentImpl;
import com.ixvitix.ukee.train.presenter.MusicContract;
import com.ixvitix.ukee.train.view.BgMusicView;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.List;

import javax.inject.Inject;

public final class TrainMusicActivity extends BaseActivity<MusicContract, BgMusicView>
    implements BgMusicView {
  @Inject PresenterProvider<MusicContract> presenterProvider;
  @BindView(R.id.rvMusic) RecyclerView rvMusic;
  @BindView(R.id.tvVolumeNull) IconFontTextView tvVolumeNull;
  @BindView(R.id.tvVolumeFull) IconFontTextView tvVolumeFull;
  @BindView(R.id.switchMusic) ShSwitchView switchMusic;
  @BindView(R.id.sbMusicVolume) SeekBar sbMusicVolume;
  @BindView(R.id.sbVideoVolume) SeekBar sbVideoVolume;
  private BgMusicAdapter musicAdapter;

  @Override protected void inject(@NonNull CurrentUserProvider userProvider) {
    TrainMusicComponentImpl.builder()
        .setAppComponent(userProvider)
        .setModule(new MusicModule())
        .build()
        .inject(this);
  }

  @Override @NonNull protected PresenterProvider<MusicContract> createPresenterProvider() {
    return presenterProvider;
  }

  @Override public void showBgMusicList(List<BgMusicDO> musicDOList) {
    musicAdapter.setNewData(musicDOList);
  }

  /**
   * Applies the on or off state to every music control. Per the switch comment in `onCreate`, the
   * presenter is the only caller.
   */
  @Override public void showMusicEnabled(boolean enabled) {
    // Only sets the switch when its state differs, so an echo from the switch's own change does
    // not set it again.
    if (switchMusic.isOn() != enabled) {
      switchMusic.setOn(enabled);
    }
    // Both volume icons switch together, black when enabled and tint gray when disabled.
    tvVolumeFull.setTextColor(ContextCompat.getColor(getApplicationContext(), enabled ? R.color.colorBlack : R.color.colorTintGray));
    tvVolumeNull.setTextColor(
        ContextCompat.getColor(getApplicationContext(), !enabled ? R.color.colorTintGray : R.color.colorBlack));
    musicAdapter.setPlaying(enabled);
    musicAdapter.notifyDataSetChanged();

    Drawable progressDrawable = ContextCompat.getDrawable(getApplicationContext(),
        enabled ? R.drawable.music_progress : R.drawable.music_progress_off);
    // The replacement drawable copies the old bounds, so it draws at the same size before the next
    // layout.
    progressDrawable.setBounds(sbMusicVolume.getProgressDrawable().getBounds());
    sbMusicVolume.setProgressDrawable(progressDrawable);
    sbMusicVolume.setThumb(ContextCompat.getDrawable(getApplicationContext(),
        enabled ? R.drawable.music_progress_thumb : R.drawable.music_progress_thumb_off));
  }

  @Override public void resetMusic() {
    BgMusicPlayer.stop();
  }

  @Override public void showMusicVolume(float volume) {
    // A volume of 0.333 becomes progress 33, since the cast truncates.
    sbMusicVolume.setProgress((int) (volume * 100));
  }

  @Override public void showVideoVolume(float volume) {
    sbVideoVolume.setProgress((int)(volume * 100));
  }

  @OnClick public void onBack() {
    finish();
  }

  @OnClick public void onCloseMusicVolume() {
    sbMusicVolume.setProgress(0);
    // The music slider maps to the presenter's `setVolume`. The change listener also fires for
    // this programmatic change.
    presenter.setVolume(0);
  }

  @OnClick public void onCloseVideoVolume() {
    sbVideoVolume.setProgress(0);
    // The video slider maps to the presenter's `setMusicVolume`, matching its change listener
    // below.
    presenter.setMusicVolume(0);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_train_music);
    ButterKnife.bind(this);

    rvMusic.setLayoutManager(new LinearLayoutManager(this));
    musicAdapter = new BgMusicAdapter(null);
    rvMusic.setAdapter(musicAdapter);

    // Switch changes go only to the presenter. The presenter then drives `showMusicEnabled` to
    // update the controls.
    switchMusic.setOnSwitchStateChangeListener(TrainMusicSwitchListener.create(this));

    rvMusic.addOnItemTouchListener(new OnItemClickListener() {
      @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.playMusic((BgMusicDO) musicAdapter.getItem(position));
      }
    });

    sbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // `fromUser` is ignored, so programmatic changes from `showMusicVolume` or the buttons also
      // reach the presenter. Progress 50 becomes 0.5.
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        presenter.setVolume(progress/100f);
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
    sbVideoVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 50 is sent as 0.5 to `setMusicVolume`.
        presenter.setMusicVolume(progress/100f);
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
  }

  /**
   * Receives switch changes. It only forwards the new state, leaving the presenter to call
   * `showMusicEnabled`.
   */
  static void onSwitchChanged(TrainMusicActivity activity, boolean on) {
    activity.presenter.setMusicEnabled(on);
  }

  @OnClick public void onFullMusicVolume() {
    sbMusicVolume.setProgress(100);
    presenter.setVolume(1);
  }

  @OnClick public void onFullVideoVolume() {
    sbVideoVolume.setProgress(100);
    presenter.setMusicVolume(1);
  }

  @Override public void showBgMusicId(long musicId) {
    musicAdapter.setSelectedMusicId(musicId);
    musicAdapter.notifyDataSetChanged();
  }

  @Override public void showBgMusic(BgMusicDO musicDO) {
    BgMusicPlayer.play(musicDO);
  }

  @Override public void showVolume(float volume) {
    BgMusicPlayer.setVolume(volume);
  }

  @Override protected void onStop() {
    // Music is stopped through the presenter before the base class handles the stop.
    presenter.stopMusic();
    super.onStop();
  }
}
