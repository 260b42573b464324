/*
 * Presenter contract for a LocationView: loads a schoolroom's progress and saves a value and
 * progress for a classroom.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.LocationView;
import com.ixvitix.ukee.mvp.Presenter;

public interface VideoProgressPresenter extends Presenter<LocationView> {

    void loadProgress(long schoolroomId);

    void saveProgress(long classroomId, double value, int progress);
}
