/* Stand-in for ExoMedia 3.x (com.devbrackets.android:exomedia:3.0.x), not served by Maven Central: only the members this app calls. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;

/**
 * A video view that plays through the framework's {@link VideoView} (and its MediaPlayer), with a
 * preview image shown over it until the media is prepared.
 */
public class EMVideoView extends RelativeLayout {
    private VideoView videoView;
    private ImageView previewImageView;

    /** The player of the current media once it is prepared, null before and after. */
    private MediaPlayer mediaPlayer;
    private Uri videoUri;
    /** Set by stopPlayback: the next start() opens the media again from its beginning. */
    private boolean stopped;
    /** Volume to apply to the player, or a negative value to keep the player's own. */
    private float volume = -1;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompletionListener onSeekCompletionListener;

    public EMVideoView(Context context) {
        super(context);
        setup(context);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public EMVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        videoView = new VideoView(context);
        LayoutParams videoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        addView(videoView, videoParams);

        previewImageView = new ImageView(context);
        previewImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(previewImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                applyVolume();
                mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        if (onSeekCompletionListener != null) {
                            onSeekCompletionListener.onSeekComplete();
                        }
                    }
                });
                previewImageView.setVisibility(GONE);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }

    public void setScaleType(ScaleType scaleType) {
        LayoutParams params = (LayoutParams) videoView.getLayoutParams();
        if (scaleType == ScaleType.NONE) {
            // The framework view measures itself to the video's own size when wrapping content.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        videoView.setLayoutParams(params);
    }

    public void setPreviewImage(@DrawableRes int resourceId) {
        previewImageView.setImageResource(resourceId);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        onSeekCompletionListener = listener;
    }

    public void setVideoPath(String path) {
        setVideoURI(path == null ? null : Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        stopped = false;
        mediaPlayer = null;
        previewImageView.setVisibility(VISIBLE);
        videoView.setVideoURI(uri);
    }

    public void start() {
        if (stopped && videoUri != null) {
            stopped = false;
            previewImageView.setVisibility(VISIBLE);
            videoView.setVideoURI(videoUri);
        }
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /** @param milliseconds the position to play from */
    public void seekTo(long milliseconds) {
        videoView.seekTo((int) milliseconds);
    }

    /** @return the length of the media in milliseconds, or -1 before it is prepared */
    public int getDuration() {
        return videoView.getDuration();
    }

    /** @return the playback position in milliseconds */
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    /** @param volume from 0 (silent) to 1 (full) */
    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null && volume >= 0) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Stops playback and frees the player. The media is kept, so a later start() plays it again
     * from its beginning.
     */
    public void stopPlayback() {
        videoView.stopPlayback();
        mediaPlayer = null;
        stopped = true;
        previewImageView.setVisibility(VISIBLE);
    }

    /** Stops playback and frees the player and the media; the view plays nothing until given a new one. */
    public void release() {
        videoView.stopPlayback();
        mediaPlayer = null;
        videoUri = null;
        stopped = false;
    }
}
