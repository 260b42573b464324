package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.ui.ProgressView;

import java.util.List;

/**
 * Must be called on the main thread. showMotionsPage replaces the list and says whether it is the
 * last page. showMotionsSaved reports the edited motions saved. showEmpty and showError are the alternate states.
 */
@UiThread
public interface MotionView extends ProgressView {

    void startTraining();

    void setMotionCount(int count);

    void showDownloadProgress(int motionNumber, long soFarBytes, long totalBytes);

    void setTrainingId(long trainingId);

    void setCourseDesc(String courseDesc);

    void confirmDownload(List<ClassroomMotionDO> motions);

    void showMotionsPage(List<ClassroomMotionDO> response, boolean isLastPage);

    void setMotionEnabled(boolean canUpload);

    void showReselectDays(int days);

    void setMotionText(String formatTime);

    void showMotionsSaved(List<ClassroomMotionDO> motions);

    void showEmpty();

    void showError();
}
