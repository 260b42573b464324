/*
 * Plays one audio file at a time through a single static MediaPlayer shared by all callers. play
 * creates the player on first use, or resets the existing one so a new file replaces whatever was
 * playing. pause and resume toggle the paused flag, and release frees the player so the next play
 * builds a fresh one.
 */
package com.ixvitix.ukee.chat.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {

    private static MediaPlayer player;
    private static boolean paused; //暂停

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause(); //暂停
            paused = true;
        }
    }

    public static void play(String filePath, MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // On a playback error the player is reset so the next play can set a new data
                    // source; returning false lets MediaPlayer also call the completion listener.
                    player.reset(); //重置播放器
                    return false;
                }
            });
        } else {
            player.reset();
        }

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC); //设置播放类型：音频
            player.setOnCompletionListener(listener); //监听播放完成
            player.setDataSource(filePath); //设置播放路径
            // Prepares synchronously on the caller's thread. On failure nothing plays and the
            // completion listener is notified.
            player.prepare();
            player.start(); //播放音频
        } catch (Exception e) {
            player.reset(); //重置播放器
            if (listener != null) {
                listener.onCompletion(player);
            }
        }
    }

    public static void resume() {
        if (player != null && paused) { //暂停
            player.start();
            paused = false;
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

}
