package com.ixvitix.ukee.train.view;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;

import java.util.List;
import java.util.Map;

@UiThread
public interface TrainingSessionView {
    void showMotionInfo(int current, int total, @NonNull String name);

    /**
     * index selects the current entry within ids.
     */
    void showMotionIds(long[] ids, int index);

    void showTips(@NonNull List<String> tips);

    void showDetails(@NonNull Map<String, List<String>> details);

    void showTrainingId(long id);

    void showMotion(@NonNull MotionDO motion);

    void  showClassroomMotion(@NonNull ClassroomMotionDO motion);

    void showCountdown(boolean needCodeTime, int codeTimeLeft);

    void playBgMusic(@NonNull BgMusicDO bgMusic);

    void setMuted(boolean mute);

    /**
     * max and progress are measured against each other, and millis is passed separately.
     */
    void updateTimer(int max, int progress, int millis);

    void showSessionProgress(int current, int total, int timeLeft);

    void setPlaying(boolean playing);

    void showStart();

    void showResume();

    void showPause();

    void showFinish();
}
