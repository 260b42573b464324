/*
 * Presenter contract for a CheckInView: a setting update by attendance and classroom id, plus
 * start and stop playing.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.CheckInView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ClassroomSettingPresenter extends Presenter<CheckInView> {

    void updateSetting(long attendanceId, long classroomId);

    void startPlaying();

    void stopPlaying();
}
