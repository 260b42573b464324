/*
 * Presenter contract for a StatusView: loads a schoolroom's video, records play duration in
 * seconds, and stops, pauses or resumes progress.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.StatusView;
import com.ixvitix.ukee.mvp.Presenter;

public interface VideoPlayPresenter extends Presenter<StatusView> {

    void loadVideo(long classroomId, long schoolroomId);

    void updatePlayDuration(int durationInSeconds);

    void stopProgress();

    void pause();

    void resume();
}
