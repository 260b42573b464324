/*
 * Drives a classroom video screen. loadSchoolroom starts two fetches whose callbacks fill the view
 * and the schoolroom field. setPlayDuration writes the current play position of that schoolroom
 * into Realm. A background timer thread calls the view once a second. onStart and onStop resume
 * and pause both the video and the timer, and destroy stops the timer. schoolroom and startTimer
 * are package-private so the callbacks in this package can set and call them.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.chat.contract.ClassroomDataSource;
import com.ixvitix.ukee.chat.presenter.ClassroomPresenterContract;
import com.ixvitix.ukee.chat.view.ChatMessageView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import io.realm.Realm;

public final class ClassroomPresenter extends BasePresenter<ChatMessageView> implements ClassroomPresenterContract {

    @NonNull
    private final ClassroomDataSource classroomRepository;
    /**
     * Holds the schoolroom id of the last load, not a time. It starts at 0, so a first call with
     * schoolroom id 0 fetches nothing.
     */
    private long lastPlayTime;
    /**
     * Created at construction but not started. startTimer starts it once a schoolroom with a video
     * arrives.
     */
    private PlayDurationTimer playDurationTimer = new PlayDurationTimer();


    /**
     * Set by ClassroomSchoolroomCallback and written to Realm by RealmTransactionCallback. It
     * stays null until the first schoolroom fetch returns, and setPlayDuration does nothing while
     * it is null.
     */
    ClassroomSchoolroom schoolroom;

    public ClassroomPresenter(@NonNull ClassroomDataSource classroomRepository) {
        this.classroomRepository = classroomRepository;
    }


    @Override
    public void setPlayDuration(int position) {
        if (schoolroom != null) {
            schoolroom.setVideoPlayDuration(position);
            // Closed in finally so the instance is released even when the transaction throws.
            // executeTransaction commits the write, or cancels it on an exception.
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(RealmTransactionCallback.create(this));
            } finally {
                realm.close();
            }
        }
    }

    @Override
    public void loadSchoolroom(long classroomId, long classroomSchoolroomId) {
        // Repeat loads of the same schoolroom id are ignored. For example, 7 then 7 fetches once,
        // while 7 then 8 fetches twice. The id is recorded before the fetches, so a second call
        // made before they return is skipped too.
        if (lastPlayTime != classroomSchoolroomId) {
            lastPlayTime = classroomSchoolroomId;
            classroomRepository.fetchClassroomSchoolroom(classroomId,
                    classroomSchoolroomId,
                    ClassroomSchoolroomCallback.create(this, classroomSchoolroomId));

            // Needs only the classroom id. It fills the title and path through
            // ClassroomVoCallback.
            classroomRepository.fetchClassroom(classroomId, ClassroomVoCallback.create(this));
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        // On recreation the view loads its conversation itself (hideLoading), with no fetch here.
        if (recreated) {
            view.hideLoading();
        }
    }

    @Override
    public void destroy() {

        // The timer thread ends only when its stopped flag is set, so without this call it would
        // keep looping after destroy.
        stopTimer();
        super.destroy();
    }

    @Override
    public void onStart() {
        if (view != null) {
            view.startVideo();
        }
        if (playDurationTimer != null) {
            // Setting the flag works whether or not the thread has started, because startTimer
            // starts an existing NEW timer with its flags as they stand.
            playDurationTimer.setPaused(false);
        }
    }


    @Override
    public void onStop() {
        if (view != null) {
            view.pauseVideo();
        }
        if (playDurationTimer != null) {
            // Pausing only skips the view calls. The thread keeps sleeping and looping.
            playDurationTimer.setPaused(true);
        }
    }


    /**
     * Sets the flag only. The thread leaves its loop after its current sleep, up to a second
     * later, and startTimer replaces a finished timer instead of restarting it.
     */
    public void stopTimer() {
        playDurationTimer.setStopped(true);
    }

    final void startTimer() {
        // A Thread can be started only once. If the timer is running, nothing happens. If it is
        // still NEW, it is started as it is. If it has finished, a new one with both flags false
        // is created and started.
        if (playDurationTimer == null || !playDurationTimer.isAlive()) {
            if (playDurationTimer == null || playDurationTimer.getState() != Thread.State.NEW) {
                playDurationTimer = new PlayDurationTimer();
            }
            playDurationTimer.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
    }

    // Ticks the view once a second until stopped; ticks are skipped while paused.
    private class PlayDurationTimer extends Thread {
        private volatile boolean stopped = false;
        private volatile boolean paused = false;

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        @Override
        public void run() {
            // The flags are volatile so writes from other threads, made through setPaused and
            // setStopped, are seen by this loop without locking.
            while (!stopped) {
                if (ClassroomPresenter.this.view != null && !paused) {
                    ClassroomPresenter.this.view.showLoading();
                }

                try {
                    // An interrupt is only logged and the loop goes on. Only the stopped flag ends
                    // it.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
