/*
 * Drives a three-state machine (normal, recording, want-to-cancel) from touch events, while the
 * recorder's start callback turns on a 100 ms tick on the main looper. Each tick adds a tenth of a
 * second and pushes a volume level to the dialog, so the length reported to the listener is
 * counted from ticks, not read from the file. finish() is the single exit for both release and
 * cancel gestures. It stops the tick, cancels the recording or passes it on, and resets the state.
 */
package com.ixvitix.ukee.chat.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Press-and-hold voice button. Holding starts an AudioRecorder and shows a RecordDialog with the
 * volume; sliding the finger up past the button marks the recording for cancelling; releasing
 * hands a long enough recording to the RecordFinishedListener, with its length in seconds.
 */
public class AudioRecorderButton extends Button implements AudioRecorder.OnRecordStartListener {

    /**
     * Called once per finished recording that was neither cancelled nor too short.
     */
    public interface RecordFinishedListener {
        void onRecordFinished(float seconds, String filePath);
    }

    /**
     * Only changeState moves between these states, and the label and dialog hints follow them.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /** Recordings shorter than this, in seconds, are dropped with a hint. */
    private static final float MIN_SECONDS = 0.6f;
    /** How far above the button, in pixels, the finger must move to mark a cancel. */
    private static final int CANCEL_DISTANCE = 50;
    private static final int VOLUME_LEVELS = 7;
    /**
     * Tick period and also the step added to seconds, so lengths resolve to 0.1 s.
     */
    private static final long TICK_MILLIS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AudioRecorder recorder;
    private final RecordDialog dialog;
    private RecordFinishedListener listener;

    private int state = STATE_NORMAL;
    /**
     * Set only when the recorder reports that it has started; finish() reads it to tell whether
     * there is anything to stop.
     */
    private boolean recording;
    private float seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                // A hold of 5 ticks (about 0.5 s) is dropped as too short, while 7 ticks (about
                // 0.7 s) is kept.
                seconds += TICK_MILLIS / 1000f;
                dialog.updateVolume(recorder.getVolume(VOLUME_LEVELS));
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getExternalFilesDir returns null when shared storage is unavailable, so fall back to the
        // internal files directory.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        recorder = AudioRecorder.getInstance(new File(base, "voice").getAbsolutePath());
        dialog = new RecordDialog(context);
        setText("按住 说话");
    }

    public void setFinishRecorderCallBack(RecordFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * Only here do the flag and the tick start, so a recorder that never starts leaves recording
     * false and no length is counted.
     */
    @Override
    public void onStart() {
        recording = true;
        handler.postDelayed(tick, TICK_MILLIS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y is relative to the button's top, so a negative value means the finger is above the
        // button.
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset so the count from a previous hold doesn't carry over.
                seconds = 0;
                changeState(STATE_RECORDING);
                dialog.show();
                dialog.showCancelHint();
                // The listener is set before start() so that the start callback reaches this
                // button.
                recorder.setListener(this);
                recorder.start();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example with CANCEL_DISTANCE 50: y = -60 marks a cancel, and sliding back to y =
                // -40 returns to recording.
                if (state != STATE_NORMAL) {
                    changeState(y < -CANCEL_DISTANCE ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                finish(state == STATE_WANT_TO_CANCEL);
                break;
            // A gesture taken over by a parent view or the system counts as a cancel, so nothing
            // is sent.
            case MotionEvent.ACTION_CANCEL:
                finish(true);
                break;
        }
        // Consuming DOWN is what makes the later MOVE and UP events of the gesture arrive here.
        return true;
    }

    private void finish(boolean cancelled) {
        // Read the flag before clearing it; clearing it and removing the tick stops further volume
        // updates.
        boolean wasRecording = recording;
        recording = false;
        handler.removeCallbacks(tick);
        if (!wasRecording) {
            // The recorder never started (e.g. no microphone): nothing to stop or send.
            dialog.dismiss();
        } else if (cancelled) {
            recorder.cancel();
            dialog.dismiss();
        } else if (seconds < MIN_SECONDS) {
            recorder.cancel();
            dialog.showTooShort();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 1000);
        } else {
            recorder.stop();
            dialog.dismiss();
            if (listener != null) {
                listener.onRecordFinished(seconds, recorder.getFilePath());
            }
        }
        // Runs on every exit path, so the label always returns to its idle text.
        changeState(STATE_NORMAL);
    }

    private void changeState(int newState) {
        // Repeated MOVE events within the same zone stop here, so the label and dialog are redrawn
        // only on a real change.
        if (state == newState) {
            return;
        }
        state = newState;
        switch (newState) {
            case STATE_NORMAL:
                setText("按住 说话");
                break;
            case STATE_RECORDING:
                setText("松开 结束");
                // On ACTION_DOWN the recorder hasn't reported its start yet, so this is skipped
                // there; it applies when sliding back from the cancel zone.
                if (recording) {
                    dialog.showCancelHint();
                }
                break;
            case STATE_WANT_TO_CANCEL:
                setText("松开手指，取消发送");
                dialog.showReleaseToCancel();
                break;
        }
    }
}
