/*
 * A single stateless listener that forwards a player's prepared event to
 * BgMusicPlayer.startWhenPrepared, which starts playback; the same instance serves every player it
 * is attached to.
 */
package com.ixvitix.ukee.data;

import android.media.MediaPlayer;

final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
  private static final MediaPreparedListener INSTANCE = new MediaPreparedListener();

  private MediaPreparedListener() {
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    BgMusicPlayer.startWhenPrepared(mediaPlayer);
  }

  public static MediaPlayer.OnPreparedListener getInstance() {
    return INSTANCE;
  }
}
