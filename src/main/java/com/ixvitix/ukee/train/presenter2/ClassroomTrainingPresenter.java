/*
 * Runs a classroom training session. It loads the training's motion list: the training's own
 * motions, or the selected advanced motions when the user config holds a saved selection. It then
 * orders the list, reads each video's duration and picks the motion to resume at. Each motion that
 * is shown is stamped in Realm with the training id and a play time. Leaving it by finishing,
 * moving next or back, or exiting removes the id, and that id is what the resume check reads on
 * the next load. Energy and finished-motion counts build up in fields and are saved to preferences
 * per training id. A RefreshThread ticks the view every second until it is stopped, and complete,
 * previousMotion and exitTraining need a loaded classroomTraining first.
 */
package com.ixvitix.ukee.train.presenter2;

import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.collect.Collections2;
import com.json.core.JsonObject;
import com.json.core.JsonUtil;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.data.UserConfigCache;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.ClassroomTrainApi;
import com.ixvitix.ukee.train.presenter.TrainingPresenter;
import com.ixvitix.ukee.train.view.TrainingSessionView;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Gets its view from BasePresenter. The view may be null, so many view calls check it first, and
 * repository results come back through separate callback classes.
 */
public class ClassroomTrainingPresenter
        extends BasePresenter<TrainingSessionView>
        implements TrainingPresenter {

    /**
     * Source of the current classroom training, the full classroom motion list and the daily
     * record, each delivered to a callback.
     */
    @NonNull
    final ClassroomTrainApi repository;

    /**
     * Starts at 0, and loadTraining reloads only when a different id arrives, so a first call with
     * 0 loads nothing.
     */
    private long classroomId;

    /**
     * Set from the loaded training. It is the suffix of the preference keys and the value added to
     * and removed from each motion's play list.
     */
    long trainingId;
    /**
     * Index into the sorted motion list that loadMotions builds, kept within 0 to
     * videoDurations.length - 1 by the navigation checks.
     */
    private int currentIndex;

    /**
     * Number of motions whose energy point for the current mode is above zero. It is recounted on
     * each load and shown as the total in the motion title.
     */
    private int energyMotionCount = 0;

    ClassroomTrainingVO classroomTraining;
    TrainingRecordDailyVO dailyRecord;
    /**
     * Together with dailyRecord this picks signIn's branch: a null record that is not missing
     * fetches, a missing one shows zeros, otherwise the record is shown. Nothing in this class
     * sets it back to false.
     */
    boolean recordMissing = false;

    /**
     * Restored from preferences when a training loads, increased by complete, and reported in the
     * exit dialog and the training result.
     */
    int totalEnergy;

    /**
     * Chooses advance energy points over normal ones in every count and sum. Within this class it
     * is only ever set to true, by a saved motion selection.
     */
    boolean advanceMode;

    /**
     * Finished-motion count, restored from preferences and increased by complete only while
     * totalEnergy is positive.
     */
    int motionCount = 0;

    /**
     * This first instance is never started. startRefreshThread replaces it because a thread that
     * was never started is not alive.
     */
    private RefreshThread refreshThread = new RefreshThread();

    /**
     * Video length in milliseconds for each sorted motion, or 0 where reading failed without a
     * view. Its length also serves as the motion count for navigation and nextMotion.
     */
    private long[] videoDurations;

    public ClassroomTrainingPresenter(ClassroomTrainApi repository) {
        this.repository = repository;
    }

    /**
     * Copies the Realm results into an ArrayList so the sort does not touch the live results. Only
     * motions that matched the query come back, so the list can be shorter than motions.
     */
    private List<ClassroomMotionDO> sortByMotionOrder(RealmResults<ClassroomMotionDO> orderedCollection, List<ClassroomMotionDO> motions) {
        List<ClassroomMotionDO> sortedMotions = new ArrayList<>();
        sortedMotions.addAll(orderedCollection);
        // Keep the order the motions have in the classroom training
        Collections.sort(sortedMotions, RequiredFirstComparator.create(motions));
        return sortedMotions;
    }

    /**
     * True when the motion carries advance energy, the same test advanceMode applies when counting
     * energy motions.
     */
    static boolean hasAdvanceEnergy(ClassroomMotionDO motion) {
        return motion.getAdvanceEnergyPoint() > 0;
    }

    /**
     * Orders two motions by their positions in motions. For [7, 3] with both present, comparing 7
     * to 3 gives 0 - 1 = -1, so 7 comes first. If either is absent it returns 0 and treats them as
     * equal.
     */
    static int compareRequired(List motions, ClassroomMotionDO first, ClassroomMotionDO second) {
        return motions.contains(first) && motions.contains(second)
                ? motions.indexOf(first) - motions.indexOf(second) : 0;
    }

    /**
     * Stores the record and runs signIn again: a missing record displays zeros, a found one is
     * displayed.
     */
    void recordCallback(long currentTime, TrainingRecordDailyVO record) {
        dailyRecord = record;
        if (dailyRecord == null) {
            recordMissing = true;
        }
        // By now either dailyRecord is set or recordMissing is true, so this signIn call shows
        // values instead of fetching again.
        signIn(currentTime);
    }

    /**
     * Entry point once the classroom training arrives. It restores the saved totals, tells the
     * view which training loaded, then loads motions either from a saved selection or from the
     * training itself.
     */
    void loadMotions(ClassroomTrainingVO training) {
        classroomTraining = training;
        trainingId = classroomTraining.getTraining().getId();
        // Saved totals persist across sessions per training id, and the default "0" parses to
        // zero.
        String energy = PreferenceHelper.getString("unsignin_classroom_train_energy_" + trainingId, "0");
        String finishedMotions = PreferenceHelper.getString("unsignin_classroom_train_motion_count_" + trainingId, "0");
        // Text with a sign or other non-digit, such as "-5", leaves the field at its current
        // value.
        if (TextUtils.isDigitsOnly(energy)) {
            totalEnergy = Integer.parseInt(energy);
        }
        if (TextUtils.isDigitsOnly(finishedMotions)) {
            motionCount = Integer.parseInt(finishedMotions);
        }
        if (view != null) {
            view.onTrainingLoaded(trainingId);
        }
        // A non-empty value is a JSON array of motion ids, parsed later in
        // onClassroomMotionsLoaded.
        UserConfig config = UserConfigCache.findByKey("classroomMotions-" + trainingId);
        if (config != null && !TextUtils.isEmpty(config.getValue())) {
            // A saved motion selection switches to the advanced course
            advanceMode = true;
            // Loading continues asynchronously once MotionListConsumer receives the full motion
            // list together with this config.
            repository.getAllClassroomMotions(MotionListConsumer.create(this, config));
        } else {
            // No saved selection, so the training's own motions are used unchanged and advanceMode
            // keeps its current value.
            loadMotions(classroomTraining.getMotions());
        }
    }

    /**
     * Used after recreation. A null record marks the record as missing, so signIn displays
     * zeros instead of fetching again.
     */
    static void setDailyRecord(ClassroomTrainingPresenter presenter, TrainingRecordDailyVO record) {
        presenter.dailyRecord = record;
        if (presenter.dailyRecord == null) {
            presenter.recordMissing = true;
        }
    }

    /**
     * Static entry for code outside the class. It only forwards to onClassroomMotionsLoaded.
     */
    static void sortByMotionOrder(ClassroomTrainingPresenter presenter, UserConfig config, List<ClassroomMotionDO> allMotions) {
        presenter.onClassroomMotionsLoaded(config, allMotions);
    }

    /**
     * Builds the selected motion list from the saved ids and swaps it into classroomTraining. The
     * order follows the JSON array, and ids that match no advance-energy motion are dropped.
     */
    private void onClassroomMotionsLoaded(UserConfig config, List<ClassroomMotionDO> allMotions) {
        if (allMotions != null) {
            // Keeps only motions that pass AdvanceEnergyPredicate. A null list becomes empty,
            // which drops every saved id.
            Collection<ClassroomMotionDO> advanceMotions = Collections2.filter(allMotions, AdvanceEnergyPredicate.getInstance());
            allMotions = new ArrayList<>();
            allMotions.addAll(advanceMotions);
        } else {
            allMotions = new ArrayList<>();
        }
        List<Long> motionIds = JsonUtil.parseArray(config.getValue(), Long.class);
        List<ClassroomMotionDO> selectedMotions = new ArrayList<>();
        for (Long motionId : motionIds) {
            // The lookup uses an object with only the id set, so it relies on ClassroomMotionDO
            // equality matching this id-only key.
            ClassroomMotionDO key = new ClassroomMotionDO();
            key.setId(motionId);
            int position = allMotions.indexOf(key);
            if (position >= 0) {
                ClassroomMotionDO motion = allMotions.get(position);
                // Motions that also belong to the training's own list are flagged as required.
                if (classroomTraining.getMotions().contains(motion)) {
                    motion.setRequired(true);
                }
                selectedMotions.add(motion);
            }
        }
        // Replaces the training's motions, so every later lookup, count and exitTraining works on
        // the selection.
        classroomTraining.setMotions(selectedMotions);
        loadMotions(classroomTraining.getMotions());
    }

    /**
     * Resolves the motions against Realm and computes durations and the energy count. It picks the
     * resume index, shows that motion, starts ticking and may start background music. It returns
     * early with nothing shown when no motion has a video.
     */
    private void loadMotions(List<ClassroomMotionDO> motions) {
        int firstUnfinished = 0;
        boolean hasUnfinished = false;
        Realm realm = Realm.getDefaultInstance();
        Long[] ids = new Long[motions.size()];
        for (int i = 0; i < motions.size(); i++) {
            ids[i] = motions.get(i).getId();
        }
        // Only motions with a stored video path are kept, sorted by id before being reordered to
        // follow motions.
        RealmResults<ClassroomMotionDO> orderedCollection = realm.where(ClassroomMotionDO.class)
                .in("id", ids)
                .isNotNull("videoPath")
                .findAllSorted("id");
        // Nothing playable: no motion is shown, the thread is not started and videoDurations keeps
        // its old value.
        if (orderedCollection == null || orderedCollection.isEmpty()) {
            realm.close();
            return;
        }
        List<ClassroomMotionDO> sortedMotions = sortByMotionOrder(orderedCollection, motions);
        Calendar currentCalendar = Calendar.getInstance();
        videoDurations = new long[sortedMotions.size()];
        energyMotionCount = 0;
        for (int i = 0; i < sortedMotions.size(); i++) {
            ClassroomMotionDO motion = sortedMotions.get(i);
            if (advanceMode ? motion.getAdvanceEnergyPoint() > 0 : motion.getEnergyPoint() > 0) {
                energyMotionCount++;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(motion.getVideoPath());
                videoDurations[i] = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Throwable ignore) {
                if (view != null) {
                    view.showVideoError();
                    realm.close();
                    return;
                }
            } finally {
                // Errors from release are swallowed so cleanup cannot end the loop.
                try {
                    retriever.release();
                } catch (Throwable releaseError) {
                }
            }
            // The play list is a JSON array of ids, and the play-time JSON object maps an id as a
            // string to epoch milliseconds.
            String playedUserArrays = motion.getPlayJson();
            String trainTimesMap = motion.getPlayTimeJson();
            List<Long> userIdArray;
            if (!TextUtils.isEmpty(playedUserArrays)) {
                userIdArray = JsonUtil.parseArray(playedUserArrays, Long.class);
            } else {
                userIdArray = new ArrayList<>();
            }
            JsonObject userTrainTimeMap;
            if (!TextUtils.isEmpty(trainTimesMap)) {
                userTrainTimeMap = JsonUtil.parseObject(trainTimesMap);
            } else {
                userTrainTimeMap = new JsonObject();
            }
            // Only motions still marked with this trainingId are resume candidates. Once an
            // earlier motion is seen unfinished, later marked motions are no longer considered,
            // although this one can still be chosen.
            if (userIdArray.contains(trainingId) && !hasUnfinished) {
                for (int j = 0; j < i; j++) {
                    if (!sortedMotions.get(j).isFinish()) {
                        hasUnfinished = true;
                    }
                }
                Calendar trainTimeCalendar = Calendar.getInstance();
                Long trainTime = userTrainTimeMap.getLong(String.valueOf(trainingId));
                // Example: played at 23:00 yesterday and now 08:00 gives 9 hours apart, but the
                // day of month differs, so it does not resume there.
                if (trainTime != null && trainTime > 0) {
                    trainTimeCalendar.setTimeInMillis(trainTime);
                    // Resume at a motion that was played earlier today
                    if (trainTimeCalendar.before(currentCalendar) &&
                            currentCalendar.getTimeInMillis() - trainTimeCalendar.getTimeInMillis() < TimeUnit.DAYS.toMillis(1) &&
                            currentCalendar.get(Calendar.DAY_OF_MONTH) == trainTimeCalendar.get(Calendar.DAY_OF_MONTH)) {
                        firstUnfinished = i;
                    }
                }
            }
        }
        // With no qualifying motion the session starts at index 0.
        currentIndex = firstUnfinished;
        ClassroomMotionDO motion = sortedMotions.get(currentIndex);
        recordMotionPlay(motion);
        startRefreshThread();
        // Music plays only when the switch preference reads "true" and the saved id is at least 0.
        // The default "-1" turns it off, and the track must exist in Realm with a musicPath.
        boolean isMusicEnable = Boolean.parseBoolean(PreferenceHelper.getString("train_music_switch", "false"));
        long trainMusicId = Long.parseLong(PreferenceHelper.getString("train_music", "-1"));
        if (isMusicEnable && trainMusicId >= 0) {
            BgMusicDO bgMusic = realm.where(BgMusicDO.class).equalTo("id", Long.valueOf(trainMusicId)).isNotNull("musicPath").findFirst();
            if (bgMusic != null && view != null) {
                view.playBackgroundMusic(bgMusic);
            }
        }
        realm.close();
    }

    /**
     * Shows the motion and updates navigation. It then marks the motion in Realm with trainingId
     * and the current time, which is the marker loadMotions resumes from, and shows the title and
     * analysis for the training's matching entry.
     */
    private void recordMotionPlay(ClassroomMotionDO motion) {
        if (view != null) {
            view.showMotion(motion);
            updateNavigation();
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        String playedUserArrays = motion.getPlayJson();
        String trainTimesMap = motion.getPlayTimeJson();
        List<Long> userIdArray;
        if (!TextUtils.isEmpty(playedUserArrays)) {
            userIdArray = JsonUtil.parseArray(playedUserArrays, Long.class);
        } else {
            userIdArray = new ArrayList<>();
        }
        JsonObject userTrainTimeMap;
        if (!TextUtils.isEmpty(trainTimesMap)) {
            userTrainTimeMap = JsonUtil.parseObject(trainTimesMap);
        } else {
            userTrainTimeMap = new JsonObject();
        }
        // The id is added only if absent, so repeated plays do not duplicate it.
        if (!userIdArray.contains(trainingId)) {
            userIdArray.add(trainingId);
        }
        userTrainTimeMap.put(String.valueOf(trainingId), System.currentTimeMillis());
        motion.setPlayJson(JsonUtil.toJson(userIdArray));
        motion.setPlayTimeJson(JsonUtil.toJson(userTrainTimeMap));
        realm.commitTransaction();
        realm.close();
        // Looks up the training's own entry equal to this motion. If none is found, no title or
        // analysis is shown.
        if (classroomTraining != null && classroomTraining.getMotions() != null) {
            int position = classroomTraining.getMotions().indexOf(motion);
            if (position >= 0) {
                ClassroomMotionDO motionDO = classroomTraining.getMotions().get(position);
                if (motionDO != null) {
                    showMotionState(motionDO);
                }
            }
        }
    }

    static void setClassroomTraining(ClassroomTrainingPresenter presenter, ClassroomTrainingVO training) {
        presenter.classroomTraining = training;
        presenter.exitTraining();
    }

    /**
     * Leaves the current motion. finish is true from complete, adding energy and the finish flag,
     * and false from nextMotion, which only skips. Either way the motion loses its resume marker,
     * then the next motion plays or, after the last one, the round ends.
     */
    private void completeMotion(boolean finish) {
        List<ClassroomMotionDO> motions = classroomTraining.getMotions();
        Long[] ids = new Long[motions.size()];
        for (int i = 0; i < motions.size(); i++) {
            ids[i] = motions.get(i).getId();
        }
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ClassroomMotionDO> orderedCollection = realm.where(ClassroomMotionDO.class)
                .in("id", ids)
                .isNotNull("videoPath")
                .findAllSorted("id");
        List<ClassroomMotionDO> sortedMotions = sortByMotionOrder(orderedCollection, motions);
        ClassroomMotionDO motion = sortedMotions.get(currentIndex);
        if (finish) {
            // Example: totalEnergy 10 and a motion worth 5 gives 15. In advanceMode the advance
            // points are added instead.
            totalEnergy += advanceMode ?
                    motion.getAdvanceEnergyPoint() :
                    motion.getEnergyPoint();
            // The test uses the running total, so once any energy is earned even a zero-point
            // motion increases motionCount. A zero-point motion before any energy does not.
            if (totalEnergy > 0) {
                motionCount++;
            }
            // Saved after each finish so loadMotions can restore the totals for this training
            // later.
            PreferenceHelper.putString("unsignin_classroom_train_energy_" + trainingId, String.valueOf(totalEnergy));
            PreferenceHelper.putString("unsignin_classroom_train_motion_count_" + trainingId, String.valueOf(motionCount));
        }
        realm.beginTransaction();
        if (finish) {
            motion.setFinish(true);
            motion.setFinishTime(System.currentTimeMillis());
        }
        String playedUserArrays = motion.getPlayJson();
        String trainTimesMap = motion.getPlayTimeJson();
        List<Long> userIdArray;
        if (!TextUtils.isEmpty(playedUserArrays)) {
            userIdArray = JsonUtil.parseArray(playedUserArrays, Long.class);
        } else {
            userIdArray = new ArrayList<>();
        }
        JsonObject userTrainTimeMap;
        if (!TextUtils.isEmpty(trainTimesMap)) {
            userTrainTimeMap = JsonUtil.parseObject(trainTimesMap);
        } else {
            userTrainTimeMap = new JsonObject();
        }
        // Removing the id stops this motion being a resume candidate. The play time is still
        // refreshed.
        if (userIdArray.contains(trainingId)) {
            userIdArray.remove(trainingId);
        }
        userTrainTimeMap.put(String.valueOf(trainingId), System.currentTimeMillis());
        motion.setPlayJson(JsonUtil.toJson(userIdArray));
        motion.setPlayTimeJson(JsonUtil.toJson(userTrainTimeMap));
        realm.commitTransaction();
        // Example: with 3 motions, index 1 moves to 2, while index 2 is last and ends the round.
        if (currentIndex < sortedMotions.size() - 1) {
            currentIndex++;
            recordMotionPlay(sortedMotions.get(currentIndex));
            realm.close();
        } else {
            // Last motion done: reset the finish flags for the next round
            realm.beginTransaction();
            // Clears every finish flag so the next round's unfinished check starts fresh.
            for (ClassroomMotionDO item : sortedMotions) {
                item.setFinish(false);
            }
            realm.commitTransaction();
            realm.close();
            stopRefreshThread();
            if (classroomTraining == null) {
                repository.getCurrentClassroomTraining(classroomId, ClassroomTrainingConsumer.create(this));
            } else {
                exitTraining();
            }
        }
    }

    /**
     * Shows the motion title with progress counts and the muscle analysis for one motion. A motion
     * with zero energy for the current mode is a demo and is shown with 0 passed.
     */
    private void showMotionState(ClassroomMotionDO motion) {
        boolean isDemo;
        if (advanceMode) {
            isDemo = motion.getAdvanceEnergyPoint() == 0;
        } else {
            isDemo = motion.getEnergyPoint() == 0;
        }
        if (view != null && isDemo) {
            view.showMotionTitle(0, energyMotionCount, motion.getName());
        } else if (view != null) {
            int energyPassed = currentIndex;
            ClassroomMotionDO showingMotion = motion;
            int showingIndex = currentIndex;
            if (isDemo && classroomTraining.getMotions() != null) {
                int i;
                for (i = currentIndex + 1; i < classroomTraining.getMotions().size(); i++) {
                    if (advanceMode ? classroomTraining.getMotions().get(i).getAdvanceEnergyPoint() > 0 :
                            classroomTraining.getMotions().get(i).getEnergyPoint() > 0) {
                        showingMotion = classroomTraining.getMotions().get(i);
                        break;
                    }
                }
                showingIndex = i;
            }
            // Counts energy motions at positions 0 through showingIndex inclusive. Example: [demo,
            // 10 pts, 5 pts] at index 2 gives 2 passed of 2.
            if (classroomTraining.getMotions() != null) {
                energyPassed = 0;
                for (int i = 0; i < classroomTraining.getMotions().size(); i++) {
                    if (i > showingIndex) {
                        break;
                    }
                    if (advanceMode ? classroomTraining.getMotions().get(i).getAdvanceEnergyPoint() > 0 :
                            classroomTraining.getMotions().get(i).getEnergyPoint() > 0) {
                        energyPassed++;
                    }
                }
            }
            view.showMotionTitle(energyPassed, energyMotionCount, showingMotion.getName());
        }
        // The analysis is a JSON object whose values are string arrays. The TreeMap orders keys
        // alphabetically, and an object that fails to parse is shown as an empty map.
        if (view != null) {
            String muscleString = motion.getAnalysis();
            if (!TextUtils.isEmpty(muscleString)) {
                Map<String, List<String>> muscleMap = new TreeMap<>();
                JsonObject jsonObject = JsonUtil.parseObject(muscleString);
                if (jsonObject != null) {
                    for (String key : jsonObject.keySet()) {
                        muscleMap.put(key, JsonUtil.parseArray(jsonObject.getString(key), String.class));
                    }
                }
                view.showMuscleAnalysis(muscleMap);
            }
        }
    }

    /**
     * Asks for the current classroom training again, and the result arrives through
     * ClassroomTrainingCallback.
     */
    private void loadRecord() {
        repository.getCurrentClassroomTraining(classroomId, ClassroomTrainingCallback.of(this));
    }

    /**
     * A Thread cannot be started twice, so a new one is made whenever the old one is not running
     * or was told to stop. This keeps a single live ticker.
     */
    private void startRefreshThread() {
        if (refreshThread == null || !refreshThread.isAlive() || refreshThread.stopped) {
            refreshThread = new RefreshThread();
            refreshThread.start();
        }
    }

    /**
     * Only sets the flag, so the thread ends after its current sleep, up to about one second
     * later.
     */
    private void stopRefreshThread() {
        if (refreshThread != null) {
            refreshThread.setStopped(true);
        }
    }

    /**
     * Example: with 3 motions at index 0, previous is off and next is on. At index 2, previous is
     * on and next is off.
     */
    private void updateNavigation() {
        if (view != null && classroomTraining != null && classroomTraining.getMotions() != null && view != null) {
            if (classroomTraining == null ||
                    classroomTraining.getMotions() == null ||
                    classroomTraining.getMotions().isEmpty() ||
                    currentIndex < 0 ||
                    currentIndex >= videoDurations.length) {
                view.setPreviousEnabled(false);
                view.setNextEnabled(false);
            } else {
                view.setPreviousEnabled(currentIndex > 0);
                view.setNextEnabled(currentIndex < videoDurations.length - 1);
            }
        }
    }

    @Override
    public void loadTraining(long classroomId) {
        if (this.classroomId != classroomId) {
            this.classroomId = classroomId;
            loadRecord();
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        if (recreated) {
            repository.getTrainDataDaily(DailyRecordConsumer.create(this));
        }
    }

    @Override
    public void destroy() {
        stopRefreshThread();
        super.destroy();
    }

    @Override
    public void signIn(long currentTime) {
        if (dailyRecord == null && !recordMissing) {
            repository.getTrainDataDaily(DailyRecordTimeCallbackB.of(this, currentTime));
        } else if (recordMissing) {
            view.showDailyRecord(0, 0, 0);
        } else {
            view.showDailyRecord(dailyRecord.getRecord().getFinishTimes().intValue(),
                    dailyRecord.getRecord().getTrainingTime().intValue(),
                    dailyRecord.getRecord().getEnergyPoint().intValue());
            PreferenceHelper.putString("unsignin_classroom_train_time_" + trainingId, String.valueOf(currentTime));
        }
    }

    @Override
    public void complete() {
        completeMotion(true);
    }

    @Override
    public void pauseTraining() {
        if (view != null) {
            view.pauseVideo();
        }
        if (refreshThread != null) {
            refreshThread.setPaused(true);
        }
    }

    @Override
    public void resumeTraining() {
        if (view != null) {
            view.resumeVideo();
        }
        if (refreshThread != null) {
            refreshThread.setPaused(false);
        }
    }

    @Override
    public void previousMotion() {
        if (currentIndex > 0) {
            List<ClassroomMotionDO> motions = classroomTraining.getMotions();
            Long[] ids = new Long[motions.size()];
            for (int i = 0; i < motions.size(); i++) {
                ids[i] = motions.get(i).getId();
            }
            Realm realm = Realm.getDefaultInstance();
            RealmResults<ClassroomMotionDO> orderedCollection = realm.where(ClassroomMotionDO.class)
                    .in("id", ids)
                    .isNotNull("videoPath")
                    .findAllSorted("id");
            List<ClassroomMotionDO> sortedMotions = sortByMotionOrder(orderedCollection, motions);
            ClassroomMotionDO motion = sortedMotions.get(currentIndex);
            realm.beginTransaction();
            String playedUserArrays = motion.getPlayJson();
            String trainTimesMap = motion.getPlayTimeJson();
            List<Long> userIdArray;
            if (!TextUtils.isEmpty(playedUserArrays)) {
                userIdArray = JsonUtil.parseArray(playedUserArrays, Long.class);
            } else {
                userIdArray = new ArrayList<>();
            }
            JsonObject userTrainTimeMap;
            if (!TextUtils.isEmpty(trainTimesMap)) {
                userTrainTimeMap = JsonUtil.parseObject(trainTimesMap);
            } else {
                userTrainTimeMap = new JsonObject();
            }
            if (userIdArray.contains(trainingId)) {
                userIdArray.remove(trainingId);
            }
            userTrainTimeMap.put(String.valueOf(trainingId), System.currentTimeMillis());
            motion.setPlayJson(JsonUtil.toJson(userIdArray));
            motion.setPlayTimeJson(JsonUtil.toJson(userTrainTimeMap));
            realm.commitTransaction();
            if (currentIndex > 0) {
                currentIndex--;
                recordMotionPlay(sortedMotions.get(currentIndex));
                resumeTraining();
            }
            realm.close();
        }
    }

    @Override
    public void nextMotion() {
        if (videoDurations != null && currentIndex < videoDurations.length - 1) {
            completeMotion(false);
            resumeTraining();
        }
    }

    @Override
    public void requestExit() {
        pauseTraining();
        view.showExitDialog(totalEnergy > 0 || motionCount > 0, motionCount);
    }

    @Override
    public void exitTraining() {
        if (classroomTraining == null || classroomTraining.getMotions().isEmpty()) {
            return;
        }
        List<ClassroomMotionDO> motions = classroomTraining.getMotions();
        Long[] ids = new Long[motions.size()];
        for (int i = 0; i < motions.size(); i++) {
            ids[i] = motions.get(i).getId();
        }
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ClassroomMotionDO> orderedCollection = realm.where(ClassroomMotionDO.class)
                .in("id", ids)
                .isNotNull("videoPath")
                .findAllSorted("id");
        List<ClassroomMotionDO> sortedMotions = sortByMotionOrder(orderedCollection, motions);
        realm.beginTransaction();
        for (int i = 0; i < sortedMotions.size(); i++) {
            ClassroomMotionDO motion = sortedMotions.get(i);
            String playedUserArrays = motion.getPlayJson();
            List<Long> userIdArray;
            if (!TextUtils.isEmpty(playedUserArrays)) {
                userIdArray = JsonUtil.parseArray(playedUserArrays, Long.class);
            } else {
                userIdArray = new ArrayList<>();
            }
            if (userIdArray.contains(trainingId)) {
                userIdArray.remove(trainingId);
            }
            motion.setPlayJson(JsonUtil.toJson(userIdArray));
        }
        realm.commitTransaction();
        realm.close();
        view.showTrainingResult(classroomTraining.getCount(), motionCount, totalEnergy);
    }

    /**
     * Ticker that calls onTick and updateProgress every second unless paused. The volatile flags
     * let pause and stop calls from other threads take effect on its next pass.
     */
    private class RefreshThread extends Thread {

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
            while (!stopped) {
                if (view != null && !paused) {
                    view.onTick();
                    view.updateProgress(videoDurations, currentIndex);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
