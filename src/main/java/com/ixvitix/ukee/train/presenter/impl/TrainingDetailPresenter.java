/*
 * Drives a training detail screen: given a training id it asks the repository for the training and
 * its motion list, keeps the joined state, times, motions and explain URL, and pushes them to the
 * view. Joining and leaving go through repository calls with callbacks built around this
 * presenter, and updateIdlingConfig and showHintText flip joined and update the view. Once joined,
 * showEmpty compares the motions with videos saved in Realm and queues the missing ones with
 * FileDownloader, saving each finished file path back to Realm. Most view calls check for a null
 * view first.
 */
package com.ixvitix.ukee.train.presenter.impl;

import android.support.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ixvitix.ukee.App;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.TrainApi;
import com.ixvitix.ukee.train.presenter.MotionListContract;
import com.ixvitix.ukee.train.presenter2.ConfigLoadCallback;
import com.ixvitix.ukee.train.presenter2.MotionListCallback;
import com.ixvitix.ukee.train.presenter2.MotionSaver;
import com.ixvitix.ukee.train.presenter2.RecordStringCallback;
import com.ixvitix.ukee.train.presenter2.TextLoadCallback;
import com.ixvitix.ukee.train.presenter2.TrainingLoadCallback;
import com.ixvitix.ukee.train.view.TrainingDetailView;
import com.ixvitix.ukee.util.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.realm.Realm;
import io.realm.RealmResults;

public final class TrainingDetailPresenter extends BasePresenter<TrainingDetailView> implements MotionListContract {
    @NonNull
    private final TrainApi repository;

    /**
     * Only ids above zero trigger loading in setTrainingId; the same id is passed to joinTrain and
     * exitTrain.
     */
    private long trainingId;

    int trainingTimes;

    /**
     * Decides in showEmpty between joining and checking downloads; set by loadMotions,
     * updateIdlingConfig and showHintText.
     */
    boolean joined;

    /**
     * Motions from the last loaded training; showEmpty reads them to decide which videos still
     * need downloading.
     */
    List<MotionDO> motions;

    String explainUrl;

    public TrainingDetailPresenter(@NonNull TrainApi repository) {
        this.repository = repository;
    }

    private void loadTraining() {
        // Downloading is turned off here and turned back on by updateIdlingConfig or saveSuccess,
        // which both pass true.
        view.setDownloadingState(false);
        repository.joinTrain(trainingId, ConfigLoadCallback.create(this), RecordStringCallback.create(this));
    }

    public void updateIdlingConfig(String message) {
        // Once joined, a later showEmpty goes to the download check instead of joining again; the
        // message is not used.
        joined = true;
        if (view != null) {
            view.showJoined();
            view.showTimesLeft(trainingTimes);
            view.setDownloadingState(true);
        }
    }

    public void saveSuccess(String error) {
        if (view != null) {
            view.setDownloadingState(true);
        }
    }

    @Override
    public void setTrainingId(long trainingId) {
        this.trainingId = trainingId;
        // Zero or negative ids request nothing, though the id is still stored.
        if (trainingId > 0) {
            repository.getTrain(trainingId, TrainingLoadCallback.create(this));
            repository.getMotions(trainingId, MotionListCallback.create(this));
        }
    }

    public void loadMotions(TrainingVO training) {
        // The count comes from an Integer getter and is unboxed, so a null count throws here;
        // updateIdlingConfig later shows it as times left.
        trainingTimes = training.getTrainingTimes();
        joined = training.getJoined();
        motions = training.getMotions();
        explainUrl = training.getTraining().getTrainingExplainUrl();
        if (view != null) {
            view.showTrainingName(training.getTraining().getTrainingName());
            view.showCover(training.getTraining().getCover());
            view.showTrainingTimes(training.getJoinNum().intValue());
            view.showCountdown(training.getTraining().getPeriod().intValue(), training.getTrainingTimes().intValue());
            view.showTotalTime(training.getTraining().getTotalTime().intValue());
            view.showEnergy(training.getTraining().getEnergyPoint().intValue());
            view.showFinishCount(training.getFinishNum());
            view.showSummary(training.getTraining().getSummary());
            // Joined users see the times left, others the not-joined state.
            if (joined) {
                view.showTimesLeft(training.getTrainingTimes().intValue());
            } else {
                view.showNotJoined();
            }
        }
    }

    public void loadRecord(List<MotionDO> motionList) {
        if (view != null) {
            view.showMotionList(motionList);
        }
    }

    @Override
    public void showMotions(@NonNull final List<MotionDO> motions, boolean manual) {
        // Without Wi-Fi, let the user confirm before the videos are downloaded
        if (!NetworkUtil.isWifiConnected(App.getApp()) && manual) {
            // The view gets the full list to confirm; nothing is queued on this path.
            view.showMotionsReady(motions);
        } else if (motions != null && !motions.isEmpty()) {
            FileDownloadListener listener = new FileDownloadListener() {
                // One count per motion, so showAllDownloaded fires only after every task
                // completes; error does not count down, so one failed task keeps it from reaching
                // zero.
                private CountDownLatch latch = new CountDownLatch(motions.size());

                @Override
                protected void warn(BaseDownloadTask task) {

                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (view != null) {
                        // The tag is the 1-based list position set when the task was queued.
                        view.updateDownloadProgress((int) task.getTag(), soFarBytes, totalBytes);
                    }
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    latch.countDown();

                    // A Realm instance belongs to the thread that opened it, so each completed
                    // task opens and closes its own.
                    Realm realm = Realm.getDefaultInstance();
                    // Tag 1 maps to index 0; the third queued video has tag 3 and updates
                    // motions.get(2).
                    MotionDO motion = motions.get((int) task.getTag() - 1);
                    motion.setVideoPath(task.getTargetFilePath());
                    // The saved videoPath is what showEmpty later checks to skip this motion.
                    realm.executeTransaction(MotionSaver.create(motion));
                    realm.close();

                    if (latch.getCount() <= 0 && view != null) {
                        view.showAllDownloaded();
                    }
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    e.printStackTrace();
                    if (view != null) {
                        // Only turns the download state back on; the task is not retried.
                        view.setDownloadingState(true);
                    }
                }

                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (view != null) {
                        view.updateDownloadProgress((int) task.getTag(), soFarBytes, totalBytes);
                    }
                }
            };
            for (int i = 0; i < motions.size(); i++) {
                // The tag holds the 1-based position of the motion in the list
                FileDownloader.getImpl().create(motions.get(i).getVideo())
                        .setListener(listener)
                        .setTag(Integer.valueOf(i + 1))
                        .asInQueueTask().enqueue();
            }
            view.setDownloadingState(false);
            // Passing true runs the queued tasks bound to this listener one after another.
            FileDownloader.getImpl().start(listener, true);
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void showEmpty() {
        // Not joined yet, so join instead of downloading.
        if (!joined) {
            loadTraining();
        } else if (motions != null && !motions.isEmpty()) {
            Realm realm = Realm.getDefaultInstance();
            Long[] motionIds = new Long[motions.size()];
            for (int i = 0; i < motionIds.length; i++) {
                motionIds[i] = motions.get(i).getMotionId();
            }
            List<Long> ids = Arrays.asList(motionIds);
            // Only stored rows for this training's motions that already have a saved path are
            // candidates.
            RealmResults<MotionDO> items = realm.where(MotionDO.class)
                    .in("motionId", motionIds)
                    .isNotNull("videoPath")
                    .findAll();

            List<MotionDO> motionsToDownload = new ArrayList<>();
            List<Long> downloaded = new ArrayList<>();
            for (MotionDO item : items) {
                // Position in the current list, used to compare the stored video URL with the
                // current one.
                int index = ids.indexOf(item.getMotionId());
                // A motion counts as downloaded only if its file still exists and its URL is
                // unchanged; with motions 7, 9 and 12, where 7 qualifies and 9's file is gone, 9
                // and 12 are queued.
                if (new File(item.getVideoPath()).exists() &&
                    motions.get(index).getVideo().equals(item.getVideo())) {
                    downloaded.add(item.getMotionId());
                }
            }
            realm.close();
            for (MotionDO motion : motions) {
                if (!downloaded.contains(motion.getMotionId())) {
                    motionsToDownload.add(motion);
                }
            }

            if (!motionsToDownload.isEmpty()) {
                // manual true makes a non-Wi-Fi connection ask the user first; tags restart at 1
                // for this shorter list.
                showMotions(motionsToDownload, true);
            } else {
                view.showAllDownloaded();
            }
        } else {
            // Joined, but the training has no motions.
            view.showEmpty();
        }
    }

    @Override
    public void showLoading() {
        // Asks the repository to leave the training; showHintText is what clears joined and shows
        // the exited state.
        repository.exitTrain(trainingId, TextLoadCallback.create(this));
    }

    public void showHintText(String message) {
        // Cleared so the next showEmpty joins again.
        joined = false;
        if (view != null) {
            view.showExited();
            view.showNotJoined();
        }
    }

    public static void saveMotion(MotionDO motion, Realm realm) {
        // Inserts or replaces by primary key; Realm allows this call only inside a write
        // transaction.
        realm.copyToRealmOrUpdate(motion);
    }

    @Override
    public String getTitle() {
        // The explain URL of the last loaded training, or null before one loads.
        return explainUrl;
    }

    @Override
    public void stop() {
        super.stop();
    }
}
