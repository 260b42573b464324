/*
 * Runs one training session on a TrainingSessionView. loadTraining(id) fetches the training, and
 * loadMotions matches its motions to locally stored videos in training order, picks the motion
 * marked as playing today, plays it and starts a one-second ticker thread. The shared motionIndex
 * and videoDurations drive playback, buttons and progress. complete, nextMotion and previousMotion
 * move the index, and each move rewrites the motion's playJson list and playTimeJson map in Realm
 * so a later session can resume. Energy and finished counts persist in preferences per training
 * until exitTraining shows the result; the daily record is cached for signIn.
 */
package com.ixvitix.ukee.train.presenter2;

import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.json.core.JsonObject;
import com.json.core.JsonUtil;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.TrainingDetailApi;
import com.ixvitix.ukee.train.view.TrainingSessionView;
import com.ixvitix.ukee.util.PreferenceHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The contract interface has the same simple name in the presenter package, so it is written out
 * in full.
 */
public class TrainingPresenter extends BasePresenter<TrainingSessionView> implements com.ixvitix.ukee.train.presenter.TrainingPresenter {
    @NonNull
    private final TrainingDetailApi repository;
    /**
     * Starts at 0, and loadTraining(id) only acts when the id differs, so a fresh presenter
     * ignores id 0. It also keys the preference entries and the play marks in each motion's JSON.
     */
    private long trainingId;

    /**
     * Set by TrainingLoadCallback2 or TrainingSetCallback and null until the detail arrives;
     * updateButtons treats null as having no motions.
     */
    TrainingVO training;
    TrainingRecordDailyVO dailyRecord;//已经完成的（已保存的历史）

    private int energyPoint;//自由训练完成的
    private int finishedMotionCount = 0;//自由训练完成的
    /**
     * Filled in loadMotions with millisecond values from the video metadata. Its length is the
     * playable motion count used for the title and the button bounds.
     */
    private long[] videoDurations;//一轮中每个动作的时长
    private int motionIndex;//当前动作的索引
    /**
     * Created at construction but not started; startTimer starts it, or replaces it once it has
     * been started.
     */
    private ProgressThread progressThread = new ProgressThread();
    boolean recordMissing = false;//今天从来没保存过运动记录

    /**
     * Returns a mutable copy sorted into the order of trainingMotions. For example, Realm ids [3,
     * 5, 9] with training order [9, 3, 5] give [9, 3, 5].
     */
    private List<MotionDO> sortMotions(RealmResults<MotionDO> motions,
            List<MotionDO> trainingMotions) {
        List<MotionDO> motionDOs = new ArrayList<>();// 过来的对象是RealmResults 不可更改
        motionDOs.addAll(motions);
        Collections.sort(motionDOs, MotionComparator.of(trainingMotions));
        return motionDOs;
    }

    public TrainingPresenter(@NonNull TrainingDetailApi repository) {
        this.repository = repository;
    }

    /**
     * 改变进度条和外部计时的状态
     */
    private class ProgressThread extends Thread {
        /**
         * Volatile so that flags set from the presenter's thread are seen by the ticker loop
         * without locking.
         */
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
            // Each pass ticks the view once and then sleeps a second. Pausing therefore only skips
            // ticks, and stopping takes effect after the current sleep. An interrupt is logged and
            // the loop goes on.
            while (!stopped) {
                // view is read on every pass, so a null view skips ticks without ending the
                // thread.
                if (view != null && !paused) {
                    view.onTick();
                    view.updateProgress(videoDurations, motionIndex);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the video and refreshes the buttons. It then marks the motion as playing in this
     * training: trainingId is added to playJson at most once, and the current time is stamped
     * under that id in playTimeJson. loadMotions reads these marks to decide where to resume.
     */
    private void playMotion(MotionDO motionDO) {

        if (view != null) {
            view.showMotionVideo(motionDO);
            updateButtons();
        }

        Realm realm = Realm.getDefaultInstance();

        // The transaction is opened before the JSON is read and committed after both setters,
        // because Realm objects can only be changed inside a write transaction.
        realm.beginTransaction();
        String playJson = motionDO.getPlayJson();
        String playTimeJson = motionDO.getPlayTimeJson();
        List<Long> playList;
        JsonObject playTimeObj;
        if (!TextUtils.isEmpty(playJson)) {
            playList = JsonUtil.parseArray(playJson, Long.class);
        } else {
            playList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(playTimeJson)) {
            playTimeObj = JsonUtil.parseObject(playTimeJson);
        } else {
            playTimeObj = new JsonObject();
        }
        if (!playList.contains(trainingId)) {// 记录本次训练正在播放该动作
            playList.add(trainingId);
        }
        // 跟新updatetime
        playTimeObj.put(String.valueOf(trainingId), System.currentTimeMillis());

        motionDO.setPlayJson(JsonUtil.toJsonString(playList));
        motionDO.setPlayTimeJson(JsonUtil.toJsonString(playTimeObj));

        realm.commitTransaction();
        realm.close();

        // If the loaded training's motion list holds an equal motion, its details are shown from
        // there; otherwise they are fetched from the repository. Both paths end in showMotion.
        if (training != null && training.getMotions() != null) {
            int index = training.getMotions().indexOf(motionDO);
            if (index >= 0) {
                MotionDO tmpMotion = training.getMotions().get(index);
                if (tmpMotion != null) {
                    showMotion(tmpMotion);
                    return;
                }
            }
        }

        repository.getMotionDetail(motionDO.getMotionId(), MotionCallback.of(this));
    }

    /**
     * Rebuilds the playable list from motions that have a stored videoPath, so videoDurations and
     * motionIndex cover that subset rather than every training motion. If none are found, nothing
     * is shown and no timer starts.
     */
    void loadMotions(List<MotionDO> trainingMotions) {
        Realm realm = Realm.getDefaultInstance();
        // The ids feed the Realm in() filter. The query result is sorted by motionId and then
        // re-sorted into training order by sortMotions.
        Long[] motionIds = new Long[trainingMotions.size()];
        for (int i = 0; i < trainingMotions.size(); i++) {
            motionIds[i] = trainingMotions.get(i).getMotionId();
        }
        RealmResults<MotionDO>
                query = realm.where(MotionDO.class)
                .in("motionId", motionIds)
                .isNotNull("videoPath")
                .findAllSorted("motionId");
        if (query != null && !query.isEmpty()) {
            List<MotionDO> motions = sortMotions(query, trainingMotions);

            int index = 0;
            int i = 0;
            // Holds the current time, taken once before the loop.
            Calendar min = Calendar.getInstance();
            videoDurations = new long[motions.size()];
            for (; i < motions.size(); i++) {
                MotionDO motionDO = motions.get(i);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(motionDO.getVideoPath());
                // The duration metadata is a millisecond string; Long.parseLong throws
                // NumberFormatException if the retriever returns null.
                videoDurations[i] =
                        Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                try {
                    // The retriever is released for each video, and a failure on release is only
                    // logged.
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String playJson = motionDO.getPlayJson();
                String playTimeJson = motionDO.getPlayTimeJson();
                List<Long> playList;
                JsonObject playTimeObj;
                if (!TextUtils.isEmpty(playJson)) {
                    playList = JsonUtil.parseArray(playJson, Long.class);
                } else {
                    playList = new ArrayList<>();
                }
                if (!TextUtils.isEmpty(playTimeJson)) {
                    playTimeObj = JsonUtil.parseObject(playTimeJson);
                } else {
                    playTimeObj = new JsonObject();
                }
                // 从今天播放过的动作继续
                if (playList.contains(trainingId)) {
                    Calendar mDate = Calendar.getInstance();
                    Long time = playTimeObj.getLong(String.valueOf(trainingId));
                    // A motion is chosen when its play time for this training is earlier than now,
                    // less than 24 hours old and on the same day of the month. Later matches
                    // overwrite earlier ones, so the last one wins. For example, a stamp of 07:30
                    // with now at 09:00 the same day picks i. A stamp of 23:00 yesterday with now
                    // at 08:00 is within 24 hours but on another day, so it is skipped.
                    if (time != null && time > 0) {
                        mDate.setTimeInMillis(time);
                        if (mDate.before(min)) {
                            if (min.getTimeInMillis() - mDate.getTimeInMillis()
                                    < TimeUnit.DAYS.toMillis(1)) {
                                if (min.get(Calendar.DAY_OF_MONTH) == mDate.get(Calendar.DAY_OF_MONTH)) {
                                    index = i;
                                }
                            }
                        }
                    }
                }
            }
            // If no motion matched, index stays 0 and playback starts at the first playable
            // motion.
            motionIndex = index;
            playMotion(motions.get(motionIndex));

            // The timer starts only after the first motion has been shown.
            startTimer();

            // Both settings are stored as strings. The switch is read with Boolean.parseBoolean,
            // and a negative music id (the default is -1) means no track was chosen.
            boolean trainMusicEnable =
                    Boolean.parseBoolean(PreferenceHelper.getString("train_music_switch", "false"));
            long musicId = Long.parseLong(PreferenceHelper.getString("train_music", "-1"));

            if (trainMusicEnable && musicId >= 0) {
                // Music plays only if the chosen track has a local musicPath.
                BgMusicDO bgMusicDO = realm.where(BgMusicDO.class).equalTo("id", Long.valueOf(musicId)).isNotNull("musicPath").findFirst();
                if (bgMusicDO != null && view != null) {
                    view.playBackgroundMusic(bgMusicDO);
                }
            }
        }
        // Closes the instance opened here on both branches; playMotion opens and closes its own
        // instance.
        realm.close();
    }

    /**
     * The title shows a 1-based position over the playable count; for example, motionIndex 2 with
     * five videos gives 3 and 5. The steps come from a JSON string array nested under that key in
     * motionAnalysisJson, and are skipped when either JSON part is empty.
     */
    void showMotion(MotionDO motionDO) {
        if (view != null) {
            view.showMotionTitle(motionIndex + 1, videoDurations.length, motionDO.getMotionName());
            String motionAnalysisJson = motionDO.getMotionAnalysisJson();
            if (!TextUtils.isEmpty(motionAnalysisJson)) {
                String stepJson = JsonUtil.parseObject(motionAnalysisJson).getString("步骤");
                if (!TextUtils.isEmpty(stepJson)) {
                    List<String> steps = JsonUtil.parseArray(stepJson, String.class);
                    view.showMotionSteps(steps);
                }
            }
        }
    }

    /**
     * Leaves the current motion. With increase set, it counts the motion (finished count, energy,
     * finish flag and time) and saves both totals to preferences keyed by trainingId so
     * loadTraining can restore them. In both cases it clears this training's playing mark and
     * stamps the time, then either advances or, after the last motion, ends the session.
     */
    private void completeMotion(boolean increase) {
        List<MotionDO> trainingMotions = training.getMotions();

        Long[] motionIds = new Long[trainingMotions.size()];
        for (int i = 0; i < trainingMotions.size(); i++) {
            motionIds[i] = trainingMotions.get(i).getMotionId();
        }
        Realm realm = Realm.getDefaultInstance();
        // Rebuilt the same way as in loadMotions, so motionIndex points at the same motion as long
        // as the stored videos have not changed since.
        List<MotionDO> realmMotions =
                sortMotions(realm.where(MotionDO.class).in("motionId", motionIds).isNotNull("videoPath").findAllSorted("motionId"),
                        trainingMotions);

        MotionDO motionDO = realmMotions.get(motionIndex);

        if (increase) {
            finishedMotionCount++;
            energyPoint += motionDO.getEnergyPoint();
            // Totals are saved as strings, and loadTraining parses them back only when they
            // contain digits only.
            PreferenceHelper.putString("unsignin_train_energy_" + trainingId,
                    String.valueOf(energyPoint));
            PreferenceHelper.putString("unsignin_train_motion_count_" + trainingId,
                    String.valueOf(finishedMotionCount));
        }
        realm.beginTransaction();

        if (increase) {
            motionDO.setFinish(true);
            motionDO.setFinishTime(System.currentTimeMillis());
        }

        String playJson = motionDO.getPlayJson();
        String playTimeJson = motionDO.getPlayTimeJson();
        List<Long> playList;
        JsonObject playTimeObj;
        if (!TextUtils.isEmpty(playJson)) {
            playList = JsonUtil.parseArray(playJson, Long.class);
        } else {
            playList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(playTimeJson)) {
            playTimeObj = JsonUtil.parseObject(playTimeJson);
        } else {
            playTimeObj = new JsonObject();
        }
        if (playList.contains(trainingId)) {// 如果列表中已经有了 删除
            // trainingId is a long, so this call resolves to remove(Object) with a boxed Long and
            // removes the value, not the element at an index.
            playList.remove(trainingId);
        }
        // 跟新updatetime
        playTimeObj.put(String.valueOf(trainingId), System.currentTimeMillis());

        motionDO.setPlayJson(JsonUtil.toJsonString(playList));
        motionDO.setPlayTimeJson(JsonUtil.toJsonString(playTimeObj));
        realm.commitTransaction();

        // For example, with three playable motions, index 0 or 1 advances and plays the next
        // motion, while index 2 ends the session.
        if (motionIndex < realmMotions.size() - 1) {
            motionIndex++;
            playMotion(realmMotions.get(motionIndex));
            realm.close();
        } else {
            // A second transaction resets every motion's finish flag, so the next round starts
            // with none finished.
            realm.beginTransaction();
            for (MotionDO tmp : realmMotions) {
                tmp.setFinish(false);
            }
            realm.commitTransaction();
            realm.close();
            stopTimer();

            // exitTraining reads the training, so when it is missing it is fetched first and
            // TrainingSetCallback runs exitTraining.
            if (training == null) {
                repository.getTrainingDetail(trainingId, TrainingSetCallback.of(this));
            } else {
                exitTraining();
            }
        }
    }

    private void loadTraining() {
        repository.getTrainingDetail(trainingId, TrainingLoadCallback2.of(this));
    }

    /**
     * Both buttons are disabled when there is no training, no motions, or an index outside
     * videoDurations. Otherwise, previous needs an index above 0 and next needs a motion after the
     * current one; for example, index 0 of 3 gives previous off and next on.
     */
    private void updateButtons() {
        if (view != null) {
            if (training == null
                    || training.getMotions() == null
                    || training.getMotions().isEmpty()
                    || motionIndex < 0
                    || motionIndex >= videoDurations.length) {
                view.setPreviousEnabled(false);
                view.setNextEnabled(false);
            } else {
                view.setPreviousEnabled(motionIndex > 0);
                view.setNextEnabled(motionIndex < videoDurations.length - 1);
            }
        }
    }

    /**
     * A Thread can be started only once, so a thread that has been started and stopped is
     * replaced by a new one; the isAlive check prevents a second start while it runs.
     */
    private void startTimer() {
        // For example, right after stopTimer the old thread may still be sleeping. isAlive is then
        // true but stopped is set, so a new thread is created and started while the old one exits
        // after its sleep.
        if (progressThread == null || !progressThread.isAlive() || progressThread.stopped) {
            if (progressThread == null || progressThread.getState() != Thread.State.NEW) {
                progressThread = new ProgressThread();
            }
            progressThread.start();
        }
    }

    private void stopTimer() {
        // Only sets the flag; the thread is not interrupted and ends after its current sleep.
        progressThread.setStopped(true);
    }

    // ***************Presenter
    @Override
    public void loadTraining(long id) {
        // Calling again with the current id does nothing, so the counters and playback are not
        // reset.
        if (trainingId != id) {
            trainingId = id;
            String curEnergy = PreferenceHelper.getString("unsignin_train_energy_" + id, "0");
            String curCount =
                    PreferenceHelper.getString("unsignin_train_motion_count_" + trainingId, "0");
            // Each counter is replaced only when its saved string is digits only; otherwise the
            // previous value stays.
            if (TextUtils.isDigitsOnly(curEnergy)) {
                energyPoint = Integer.parseInt(curEnergy);
            }
            if (TextUtils.isDigitsOnly(curCount)) {
                finishedMotionCount = Integer.parseInt(curCount);
            }
            loadTraining();
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        if (recreated) {
            // Fetches the daily record ahead of time so that signIn can use the cache; this
            // callback does not call signIn itself.
            repository.getDailyRecord(DailyRecordCallback2.of(this));
        }
    }

    @Override
    public void destroy() {
        stopTimer();
        super.destroy();
    }

    @Override
    public void signIn(long time) {
        // There are three cases. If nothing is cached yet, the record is fetched and
        // DailyRecordTimeCallback calls signIn again with the same time. If the record is known to
        // be missing, zeros are shown. If a record is cached, its finish times, training time and
        // energy are shown, and only this case saves time under a per-training key.
        if (dailyRecord == null && !recordMissing) {
            repository.getDailyRecord(DailyRecordTimeCallback.of(this, time));
        } else if (recordMissing) {
            view.showDailyRecord(0, 0, 0);
        } else {
            view.showDailyRecord(dailyRecord.getRecord().getFinishTimes(),
                    dailyRecord.getRecord().getTrainingTime(),
                    dailyRecord.getRecord().getEnergyPoint());
            PreferenceHelper.putString("unsignin_train_time_" + trainingId, String.valueOf(time));
        }
    }

    @Override
    public void complete() {
        completeMotion(true);
    }

    @Override
    public void pauseTraining() {
        // The thread stays alive and skips ticks until resumeTraining clears the flag.
        view.pauseVideo();
        if (progressThread != null) {
            progressThread.setPaused(true);
        }
    }

    @Override
    public void resumeTraining() {
        view.resumeVideo();
        if (progressThread != null) {
            progressThread.setPaused(false);
        }
    }

    @Override
    public void previousMotion() {
        // Clears the current motion's playing mark and stamps its time without counting it. It
        // then steps back one motion, plays it and resumes the video.
        if (motionIndex > 0) {
            List<MotionDO> trainingMotions = training.getMotions();
            Long[] motionIds = new Long[trainingMotions.size()];
            for (int i = 0; i < trainingMotions.size(); i++) {
                motionIds[i] = trainingMotions.get(i).getMotionId();
            }
            Realm realm = Realm.getDefaultInstance();
            List<MotionDO> realmMotions =
                    sortMotions(realm.where(MotionDO.class).in("motionId", motionIds).isNotNull("videoPath").findAllSorted("motionId"),
                            trainingMotions);
            MotionDO motionDO = realmMotions.get(motionIndex);

            realm.beginTransaction();
            String playJson = motionDO.getPlayJson();
            String playTimeJson = motionDO.getPlayTimeJson();
            List<Long> playList;
            JsonObject playTimeObj;
            if (!TextUtils.isEmpty(playJson)) {
                playList = JsonUtil.parseArray(playJson, Long.class);
            } else {
                playList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(playTimeJson)) {
                playTimeObj = JsonUtil.parseObject(playTimeJson);
            } else {
                playTimeObj = new JsonObject();
            }
            if (playList.contains(trainingId)) {// 如果列表中已经有了 删除
                playList.remove(trainingId);
            }
            // 跟新updatetime
            playTimeObj.put(String.valueOf(trainingId), System.currentTimeMillis());

            motionDO.setPlayJson(JsonUtil.toJsonString(playList));
            motionDO.setPlayTimeJson(JsonUtil.toJsonString(playTimeObj));
            realm.commitTransaction();

            if (motionIndex > 0) {
                motionIndex--;
                playMotion(realmMotions.get(motionIndex));
                view.resumeVideo();
            }
            realm.close();
        }
    }

    @Override
    public void nextMotion() {
        // Moves forward only when another motion follows, so completeMotion(false) advances
        // instead of ending the session, provided the re-queried list has the size it had at load
        // time. Nothing is counted.
        if (videoDurations != null && motionIndex < videoDurations.length - 1) {
            completeMotion(false);
            view.resumeVideo();
        }
    }

    @Override
    public void requestExit() {
        pauseTraining();
        // The first argument is true when any energy or motion was earned; the finished count is
        // passed as well.
        view.showExitDialog(energyPoint > 0 || finishedMotionCount > 0, finishedMotionCount);
    }

    @Override
    public void exitTraining() {
        // Removes trainingId from every playable motion's playJson so that no motion resumes in
        // this training; playTimeJson is left as it is. Nothing happens unless there is a training
        // with motions.
        if (training != null && !training.getMotions().isEmpty()) {
            List<MotionDO> trainingMotions = training.getMotions();
            Long[] motionIds = new Long[trainingMotions.size()];
            for (int i = 0; i < trainingMotions.size(); i++) {
                motionIds[i] = trainingMotions.get(i).getMotionId();
            }
            Realm realm = Realm.getDefaultInstance();
            List<MotionDO> realmMotions =
                    sortMotions(realm.where(MotionDO.class).in("motionId", motionIds).isNotNull("videoPath").findAllSorted("motionId"),
                            trainingMotions);
            realm.beginTransaction();
            for (MotionDO motionDO : realmMotions) {
                String playJson = motionDO.getPlayJson();
                List<Long> playList;
                if (!TextUtils.isEmpty(playJson)) {
                    playList = JsonUtil.parseArray(playJson, Long.class);
                } else {
                    playList = new ArrayList<>();
                }
                if (playList.contains(trainingId)) {// 如果列表中已经有了 删除
                    playList.remove(trainingId);
                }

                motionDO.setPlayJson(JsonUtil.toJsonString(playList));
            }
            realm.commitTransaction();
            realm.close();

            // Passes the training's getTrainingTimes value together with this session's finished
            // motion count and energy.
            view.showTrainingResult(training.getTrainingTimes(), finishedMotionCount, energyPoint);
        }
    }

    @Override
    public void stop() {
        super.stop();
    }
}
