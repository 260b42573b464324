/*
 * Drives video playback for a StatusView: loadVideo requests the schoolroom and its classroom,
 * VideoSchoolroomCallback stores the schoolroom and starts a once-a-second progress thread, and
 * updatePlayDuration saves the play position to Realm. pause and resume only toggle the thread's
 * update flag, while stopProgress and destroy end its loop.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomDetailApi;
import com.ixvitix.ukee.classroom.presenter.VideoPlayPresenter;
import com.ixvitix.ukee.classroom.view.StatusView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import io.realm.Realm;

public final class VideoPlayPresenterImpl extends BasePresenter<StatusView>
    implements VideoPlayPresenter {

    @NonNull private final ClassroomSchoolroomDetailApi repository;
    /**
     * Last requested schoolroom id; it starts at 0, so repeating an id, including 0 on a fresh
     * presenter, sends no request.
     */
    private long currentId;
    /**
     * Set by VideoSchoolroomCallback and read by SchoolroomSaveTransaction; null until the first
     * schoolroom arrives, and updatePlayDuration does nothing while it is null.
     */
    ClassroomSchoolroom schoolroom;

    public VideoPlayPresenterImpl(@NonNull ClassroomSchoolroomDetailApi repository) {
        this.repository = repository;
    }

    private ProgressThread progressThread = new ProgressThread();

    final void startProgressThread() {
        // A Thread can start only once, so a finished one is replaced; a NEW one is started as is,
        // and a running one is left alone.
        if (progressThread == null || !progressThread.isAlive()) {
            if (progressThread == null || progressThread.getState() != Thread.State.NEW) {
                progressThread = new ProgressThread();
            }
            progressThread.start();
        }
    }

    // Updates the view once a second until stopped; while paused the update is skipped
    private class ProgressThread extends Thread {

        /**
         * Volatile so flags set from the calling thread are seen by the loop without locking.
         */
        private volatile boolean stopped = false;
        private volatile boolean paused = false;

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        @Override public void run() {
            while (!stopped) {
                // Pausing only skips the update; the loop keeps sleeping, so resume takes effect
                // within about a second.
                if (view != null && !paused) {
                    view.showLoading();
                }
                try {
                    Thread.sleep(1000l);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override public void updatePlayDuration(int duration) {
        if (schoolroom != null) {
            // The duration is set on the in-memory schoolroom first, which the transaction then
            // copies into Realm.
            schoolroom.setVideoPlayDuration(duration);
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(SchoolroomSaveTransaction.create(this));
            } finally {
                // Closing in finally releases this thread's Realm instance even when the
                // transaction throws.
                realm.close();
            }
        }
    }

    @Override public void loadVideo(long classroomId, long schoolroomId) {
        if (currentId != schoolroomId) {
            currentId = schoolroomId;
            // Two independent requests; their callbacks may reach the view in either order.
            repository.getSchoolroom(classroomId, schoolroomId,
                                     VideoSchoolroomCallback.create(this, schoolroomId));
            repository.getClassroom(classroomId, VideoInfoCallback.create(this));
        }
    }

    @Override public void stopProgress() {
        // Only sets the flag; the thread exits after its current sleep, and once it has finished
        // startProgressThread builds a new one.
        progressThread.setStopped(true);
    }

    @Override public void pause() {
        if (view != null) {
            view.hideProgress();
        }
        if (progressThread != null) {
            progressThread.setPaused(true);
        }
    }

    @Override public void resume() {
        if (view != null) {
            view.startPlayback();
        }
        if (progressThread != null) {
            progressThread.setPaused(false);
        }
    }

    @Override public void destroy() {
        // Without this the progress thread would keep looping after the presenter is destroyed.
        stopProgress();
        super.destroy();
    }

}
