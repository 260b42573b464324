/*
 * UI-thread callbacks that show a motion list, a classroom motion list or a text message.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;

import java.util.List;

@UiThread
public interface MotionListView {
    void showMotions(List<MotionDO> items);

    void showClassroomMotions(List<ClassroomMotionDO> items);

    void showMessage(String message);
}
