/*
 * Records microphone audio to AMR-NB files in one directory through a process-wide singleton.
 * start names a new random-UUID .amr file, prepares and starts a fresh MediaRecorder and then
 * notifies the start listener. stop ends and frees that recorder, and cancel stops it and also
 * deletes the file. getFilePath returns the last file started, and getVolume samples the live
 * amplitude while recording.
 */
package com.ixvitix.ukee.chat.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

public class AudioRecorder {

    public interface OnRecordStartListener {
        void onStart();
    }

    private static AudioRecorder instance;

    private MediaRecorder recorder;
    private String filePath; //路径名
    private boolean recording;  //是否正在录音
    public OnRecordStartListener listener;
    private String directory; //存储目录

    private AudioRecorder(String directory) {
        this.directory = directory;
    }

    /**
     * Double-checked creation; only the directory given on the first call is used, and later
     * arguments are ignored.
     */
    public static AudioRecorder getInstance(String directory) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(directory);
                }
            }
        }
        return instance;
    }

    private String newFileName() {
        return UUID.randomUUID().toString()+ ".amr";
    }

    public int getVolume(int max) {
        if (recording) {
            try {
                // Scales the peak amplitude since the last call (0 to 32767) into 1..max; e.g. max
                // 7 with amplitude 16384 gives 7*16384/32768 = 3, plus 1 = 4.
                return max * recorder.getMaxAmplitude() / 32768 + 1;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    public void start() {
        try {
            // Cleared first so a failed start leaves recording false and getVolume returns 1.
            recording = false;
            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String fileName = newFileName();
            File file = new File(dir, fileName);
            filePath = file.getAbsolutePath();

            recorder = new MediaRecorder();
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC); //音源
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB); //输出文件格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); //设置编码格式
            recorder.prepare();
            recorder.start();
            recording = true;
            if (listener != null) {
                listener.onStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    public void setListener(OnRecordStartListener listener) {
        this.listener = listener;
    }

    public void stop() {
        recorder.stop();
        recorder.reset();
        recorder.release();
        recorder = null;
    }

    public void cancel() {
        stop();
        if (filePath != null) {
            File file = new File(filePath);
            file.delete();
            // Cleared so a later getFilePath does not return the deleted file.
            filePath = null;
        }
    }

    public String getFilePath() {
        return filePath;
    }

}
