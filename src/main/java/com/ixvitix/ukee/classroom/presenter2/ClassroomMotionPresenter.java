/*
 * Loads a classroom's training motions, merges them with a locally saved selection and makes sure
 * each chosen motion's video is on the device before training starts. markMotion fetches the
 * motion catalogue once through MotionLoadCallback, which calls markMotion again, and then loads
 * the training through TrainingCallback; both callbacks write the package-visible fields.
 * setLoading checks videos recorded in Realm and passes missing ones to appendMotions.
 * appendMotions downloads them and calls startTraining once every task completes.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ixvitix.ukee.App;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.classroom.api.ClassroomTrainingApi;
import com.ixvitix.ukee.classroom.presenter.MotionListPresenter;
import com.ixvitix.ukee.classroom.view.MotionView;
import com.ixvitix.ukee.data.UserConfigCache;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.NetworkUtil;
import com.ixvitix.ukee.util.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.realm.Realm;
import io.realm.RealmResults;

public final class ClassroomMotionPresenter extends BasePresenter<MotionView>
        implements MotionListPresenter {
    @NonNull
    private final ClassroomTrainingApi repository;
    /**
     * True when TrainingCallback showed the catalogue in its required-first order instead of a
     * saved selection; every markMotion resets it.
     */
    boolean defaultOrder = false;
    /**
     * Set by TrainingCallback and used in the UserConfigCache keys; showMotions saves nothing
     * while it is 0 or below.
     */
    long trainingId;
    /**
     * Set in markMotion; the callbacks clear it only while a view is attached.
     */
    boolean loading;
    List<ClassroomMotionDO> motions;
    /**
     * Null until the first reset load, which is what makes markMotion fetch the catalogue.
     */
    List<ClassroomMotionDO> allMotions;
    /**
     * Set by refresh so that TrainingCallback ignores the saved selection once.
     */
    boolean forceReload;
    private long classroomId;

    public ClassroomMotionPresenter(
            @NonNull ClassroomTrainingApi repository) {
        this.repository = repository;
    }

    /**
     * Keeps motions with either energy point above zero, in input order, in a new list. For
     * example, points (0,0), (2,0) and (0,1) keep the last two.
     */
    List<ClassroomMotionDO> filterChargedMotions(List<ClassroomMotionDO> motions) {
        List<ClassroomMotionDO> allMotions = new ArrayList<>();
        for (ClassroomMotionDO motion : motions) {
            if (motion.getEnergyPoint() > 0
                    || motion.getAdvanceEnergyPoint() > 0) {
                allMotions.add(motion);
            }
        }
        return allMotions;
    }

    @Override
    public void markMotion(final long classroomId, final boolean reset) {
        this.classroomId = classroomId;
        // The nested call from MotionLoadCallback finds loading already set, so progress is shown
        // only once.
        if (view != null && !loading) {
            loading = true;
            view.showProgress();
        }
        defaultOrder = false;
        // MotionLoadCallback always sets allMotions on this path, so its repeated markMotion goes
        // to getTraining instead of back here.
        if (reset && allMotions == null) {
            repository.listMotions(
                    MotionLoadCallback.create(this, reset, classroomId),
                    MotionLoadErrorCallback.create(this));
        } else {
            repository.getTraining(classroomId,
                    TrainingCallback.create(this, reset),
                    MotionErrorCallback.create(this));
        }
    }

    @Override
    public void showMotions(final List<ClassroomMotionDO> motions) {
        // Without a known training id, the call is ignored and the view gets no confirmation.
        if (trainingId > 0) {
            repository.saveMotionConfig(trainingId, motions, config -> {
                if (view != null) {
                    view.showMotionsSaved(motions);
                }
            });
        }
    }

    @Override
    public void appendMotions(@NonNull final List<ClassroomMotionDO> motions,
                              boolean reset) {
        if (!NetworkUtil.isWifiConnected(App.getApp()) && reset) {
            view.confirmDownload(motions);
            return;
        }
        if (motions == null || motions.isEmpty()) {
            return;
        }
        // The task tags are 1-based positions in motions; they are used both for progress and to
        // find the motion on completion.
        FileDownloadListener downloadListener = new FileDownloadListener() {
            // One count per task, and the listener is shared by every task in the batch. The count
            // reaches zero only after each task has passed through completed(task).
            private CountDownLatch downloadLatch = new CountDownLatch(motions.size());

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes,
                             int totalBytes) {
                if (view != null) {
                    view.showDownloadProgress((Integer) task.getTag(),
                            soFarBytes, totalBytes);
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes,
                             int totalBytes) {
                if (view != null) {
                    view.showDownloadProgress((Integer) task.getTag(),
                            soFarBytes, totalBytes);
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                downloadLatch.countDown();
                Realm realm = Realm.getDefaultInstance();
                // Tag 3, for example, maps back to motions.get(2).
                ClassroomMotionDO motionDO = motions.get((Integer) task.getTag() - 1);
                motionDO.setVideoPath(task.getTargetFilePath());
                // Store the downloaded video path in the local database
                realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealmOrUpdate(motionDO));
                realm.close();
                // Only the completion that brings the count to zero starts training.
                if (downloadLatch.getCount() <= 0 && view != null) {
                    view.startTraining();
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes,
                             int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                e.printStackTrace();
                // Re-enables motions after a failed task. The latch is not counted down here, so
                // startTraining is never reached for this batch.
                if (view != null) {
                    view.setMotionEnabled(true);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
        for (int i = 0; i < motions.size(); i++) {
            FileDownloader.getImpl().create(motions.get(i).getVideo())
                    .setListener(downloadListener).setTag(i + 1).asInQueueTask().enqueue();
        }
        // Motions stay disabled during the batch. The error callback re-enables them, and full
        // completion leads to startTraining.
        view.setMotionEnabled(false);
        FileDownloader.getImpl().start(downloadListener, true);
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void setLoading(boolean isDone) {
        // With nothing to check, the view shows its empty state and no download starts.
        if (motions == null || motions.isEmpty()) {
            view.showEmpty();
            return;
        }
        UserConfig config = UserConfigCache.
                findByKey("classroomMotions-" + trainingId);
        // When isDone is set but no selection is saved for this training, the view shows an error
        // instead of checking videos.
        if (isDone && (config == null || TextUtils.isEmpty(config.getValue()))) {
            view.showError();
        } else {
            Realm realm = Realm.getDefaultInstance();
            Long[] ids = new Long[motions.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = motions.get(i).getId();
            }
            List<Long> idList = Arrays.asList(ids);
            // This local variable shadows the field: from here, this.motions is the training list.
            RealmResults<ClassroomMotionDO> motions = realm.where(ClassroomMotionDO.class)
                    .in("id", ids).isNotNull("videoPath").findAll();
            List<ClassroomMotionDO> downloads = new ArrayList<>();
            List<Long> downloaded = new ArrayList<>();
            // A motion counts as downloaded only if its file exists and belongs to the current video
            for (ClassroomMotionDO motionDO : motions) {
                // Maps each stored record back to its training position so the video URLs can be
                // compared; a changed URL means the video is downloaded again.
                int index = idList.indexOf(motionDO.getId());
                if (new File(motionDO.getVideoPath()).exists() &&
                        this.motions.get(index).getVideo().equals(motionDO.getVideo())) {
                    downloaded.add(motionDO.getId());
                }
            }
            realm.close();
            for (ClassroomMotionDO motionDO : this.motions) {
                if (!downloaded.contains(motionDO.getId())) {
                    downloads.add(motionDO);
                }
            }
            // For example, five motions with three valid local files queue the other two; with
            // nothing missing, training starts at once.
            if (!downloads.isEmpty()) {
                appendMotions(downloads, true);
            } else {
                view.startTraining();
            }
        }
    }

    @Override
    public boolean hasMore() {
        UserConfig config = UserConfigCache.
                findByKey("classroomMotions-" + trainingId);
        if (config != null && !TextUtils.isEmpty(config.getValue())) {
            UserConfig orderConfig = UserConfigCache.
                    findByKey("classroomMotionsOrderTime-" + trainingId);
            if (orderConfig != null && !TextUtils.isEmpty(orderConfig.getValue())
                    && TextUtils.isDigitsOnly(orderConfig.getValue())) {
                Calendar orderTime = Calendar.getInstance();
                orderTime.setTimeInMillis(Long.parseLong(orderConfig.getValue()));
                Calendar current = Calendar.getInstance();
                current.setTimeInMillis(TimeUtils.getServerTime());
                // A selection ordered in the same calendar month of server time blocks
                // reselection. For example, on the 28th of a 30-day month the view is told 3 days
                // remain, counting today.
                if (current.get(Calendar.YEAR)
                        == orderTime.get(Calendar.YEAR)
                        && current.get(Calendar.MONTH)
                        == orderTime.get(Calendar.MONTH)) {
                    if (view != null) {
                        view.showReselectDays(current
                                .getActualMaximum(Calendar.DAY_OF_MONTH)
                                - current.get(Calendar.DAY_OF_MONTH) + 1);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void refresh() {
        // allMotions is kept, so only the training is fetched again.
        forceReload = true;
        markMotion(classroomId, true);
    }

    @Override
    public void stop() {
        super.stop();
    }
}
