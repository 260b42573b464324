/*
 * Runs one training session screen that plays each motion's video under a presenter and keeps a
 * chronometer, the video progress circles and the overall progress bar in step with playback.
 * onCreate reads the intent extras and wires the video listeners, and onStart asks the presenter
 * to load the session. The presenter then calls back into the view methods to show steps, motion
 * videos and titles, and to pause, resume or report progress. pausedAt and started tie the
 * chronometer to playback across pauses and restore a stored duration on the first start. Exit
 * dialogs and the result screen turn the elapsed seconds into presenter sign-in calls or routes.
 */
package com.ixvitix.ukee.train.view.impl;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.common.FloatHolder;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.data.BgMusicPlayer;
import com.ixvitix.ukee.train.adapter.MotionGroupAdapter;
import com.ixvitix.ukee.train.adapter.item.LabelItem;
import com.ixvitix.ukee.train.adapter.item.TextItem;
import com.ixvitix.ukee.train.adapter.item.ViewTypeBase;
import com.ixvitix.ukee.train.di.TrainModule;
import com.ixvitix.ukee.train.di.TrainingActivityComponent;
import com.ixvitix.ukee.train.presenter.TrainingPresenter;
import com.ixvitix.ukee.train.view.TrainingSessionView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.ThreeButtonAlertDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the video player's completion and prepared listener; runs in
 * a normal mode or a classroom mode chosen by the classroom_training extra.
 */
public final class TrainingActivity extends BaseActivity<TrainingPresenter, TrainingSessionView>
        implements com.devbrackets.android.exomedia.listener.OnCompletionListener, com.devbrackets.android.exomedia.listener.OnPreparedListener,
        TrainingSessionView {

    @Inject
    PresenterProvider<TrainingPresenter> presenterProvider;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_motion_step)
    RecyclerView rvMotionStep;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.ll_control)
    View llControl;
    @BindView(R.id.rl_video)
    View rlVideo;
    @BindView(R.id.progress_train)
    RoundCornerProgressBar progressTrain;
    @BindView(R.id.view_video)
    EMVideoView videoView;
    @BindView(R.id.tv_last_motion)
    IconFontTextView tvLastMotion;
    @BindView(R.id.tv_next_motion)
    IconFontTextView tvNextMotion;
    @BindView(R.id.tv_full_video_size)
    IconFontTextView tvFullVideoSize;
    @BindView(R.id.tv_train_duration)
    Chronometer tvTrainDuration;
    @BindView(R.id.progress_video_portrait)
    CircleProgressView progressVideoPortrait;
    @BindView(R.id.progress_video_land)
    CircleProgressView progressVideoLand;
    @BindView(R.id.rl_motion_progress_portrait)
    View rlMotionProgressPortrait;
    @BindView(R.id.rl_motion_progress_land)
    View rlMotionProgressLand;
    @BindView(R.id.tv_video_state_portrait)
    IconFontTextView tvVideoStatePortrait;
    @BindView(R.id.tv_video_state_land)
    IconFontTextView tvVideoStateLand;
    @BindView(R.id.tv_motion_name)
    TextView tvMotionName;

    /**
     * Set before an orientation request and read by onBack and onConfigurationChanged to choose
     * the full-screen or normal layout.
     */
    private boolean fullScreen = false;
    /**
     * trainId is used only in normal mode; motionId holds the motion last passed to
     * showMotionVideo or showMotion and feeds the help and motion-list routes.
     */
    private long trainId, motionId;
    boolean classroomTrain;//判断是否是课堂训练
    /**
     * Stays 0 until onTrainingLoaded sets it, and is used in the classroom preference key and
     * routes.
     */
    private long classroomTrainId;//课堂训练的id
    private long classroomIntentId;//课堂训练传递过来的id
    private MotionGroupAdapter stepAdapter;
    /**
     * SystemClock.elapsedRealtime() at the last pauseTimer, or 0 while the clock runs or before
     * any pause.
     */
    private long pausedAt;
    /**
     * Becomes true after the first resumeTimer, so a stored duration is restored only once per
     * activity.
     */
    private boolean started;
    /**
     * Boolean.parseBoolean gives false for a missing extra or any text other than "true" in any
     * case.
     */
    private boolean classroomAdvance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read ahead of super.onCreate so the flag already holds its real value wherever inject
        // passes it to TrainModule.
        classroomTrain = getIntent().getBooleanExtra("classroom_training", false);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_training);
        ButterKnife.bind(this);
        // Subscribes to FloatHolder volume events until onDestroy unregisters.
        EventBus.getDefault().register(this);

        if (!classroomTrain) {
            // The id arrives as a string extra, so a missing or non-numeric value makes
            // Long.parseLong throw.
            trainId = Long.parseLong(getIntent().getStringExtra("id"));
        } else {
            classroomIntentId = Long.parseLong(getIntent().getStringExtra("id"));
            classroomAdvance = Boolean.parseBoolean(getIntent().getStringExtra("classroomAdvance"));
        }

        videoView.setScaleType(com.devbrackets.android.exomedia.core.video.scale.ScaleType.NONE);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setPreviewImage(R.drawable.default_train_loading);

        // Starts with no rows; showMotionSteps and showMuscleAnalysis fill it later.
        stepAdapter = new MotionGroupAdapter(null);
        rvMotionStep.setAdapter(stepAdapter);

        // Both motion buttons stay disabled until the presenter enables them.
        setPreviousEnabled(false);
        setNextEnabled(false);
        // The chronometer puts its elapsed time in place of %s.
        tvTrainDuration.setFormat("训练时长 %s");
        progressTrain.setProgress(0);
    }

    /**
     * A first back press only leaves full screen; the presenter is asked to exit only from the
     * normal layout.
     */
    @OnClick(R.id.tv_back)
    public void onBack() {
        if (fullScreen) {
            exitFullVideo();
        } else {
            presenter.requestExit();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * The flag is set before the orientation request so that onConfigurationChanged picks the
     * full-screen layout.
     */
    @OnClick(R.id.tv_full_video_size)
    public void onFullVideoSize() {
        fullScreen = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @OnClick(R.id.tv_last_motion)
    public void onLastMotion() {
        presenter.previousMotion();
    }

    @OnClick(R.id.tv_next_motion)
    public void onNextMotion() {
        presenter.nextMotion();
    }

    /**
     * Chooses pause or resume from the player's own playing state.
     */
    @OnClick(R.id.iv_pause_resume_video)
    public void onPauseOrResumeVideo() {
        if (videoView.isPlaying()) {
            presenter.pauseTraining();
        } else {
            presenter.resumeTraining();
        }
    }

    /**
     * Runs on every start, so the session is loaded again after returning from the motion list or
     * music screens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (classroomTrain) {
            presenter.loadTraining(classroomIntentId);
        } else {
            presenter.loadTraining(trainId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses through the presenter whenever the activity leaves the foreground.
        presenter.pauseTraining();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The static background music player is released along with the video view.
        BgMusicPlayer.release();
        videoView.release();
        super.onDestroy();
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        TrainingActivityComponent.builder()
                .appComponent(userProvider)
                .trainingModule(new TrainModule(classroomTrain))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<TrainingPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    public void onCompletion() {
        // The end of each video is reported to the presenter.
        presenter.complete();
    }

    /**
     * Rebuilds the rows as one "步骤" label followed by one text row per step, for example two steps
     * give three rows; an empty list leaves the current rows as they are.
     */
    @Override
    public void showMotionSteps(@NonNull List<String> steps) {
        if (steps == null || steps.isEmpty()) {
            //ignore
        } else {
            stepAdapter.setNewData(null);
            stepAdapter.addData(new LabelItem("步骤"));
            for (String step : steps) {
                stepAdapter.addData(new TextItem(step));
            }
            stepAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMuscleAnalysis(@NonNull Map<String, List<String>> motionList) {
        // Reuses and clears the adapter's own list, then adds a label for each map key followed by
        // that key's entries; for example {"Core": ["abs", "obliques"]} gives one label and two
        // text rows, ordered by the map's keySet.
        List<ViewTypeBase> list = stepAdapter.getData();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (String key : motionList.keySet()) {
            list.add(new LabelItem(key));
            for (String motions : motionList.get(key)) {
                list.add(new TextItem(motions));
            }
        }
        stepAdapter.setNewData(list);
    }

    @Override
    public void setPreviousEnabled(boolean enabled) {
        tvLastMotion.setEnabled(enabled);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        tvNextMotion.setEnabled(enabled);
    }

    /**
     * Plays a local file and sets the circles' maximum to the metadata duration in milliseconds;
     * for example "45000" gives a maximum of 45000, and a failed read leaves it at 0.
     */
    @Override
    public void showMotionVideo(@NonNull MotionDO motion) {
        String videoPath = motion.getVideoPath();
        motionId = motion.getMotionId();
        videoView.setVideoPath("file://" + videoPath);

        // 设置圆形进度条最大值, 单位毫秒
        float duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Float.parseFloat(timeString);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releasing in finally frees the retriever on success and on failure alike.
            releaseRetriever(retriever);
        }
        progressVideoPortrait.setMaxValue(duration);
        progressVideoLand.setMaxValue(duration);
        progressVideoPortrait.setMinValueAllowed(0);
        progressVideoLand.setMinValueAllowed(0);
    }

    /**
     * The classroom counterpart of showMotionVideo, taking its motion id from getId instead of
     * getMotionId.
     */
    @Override
    public void showMotion(@NonNull ClassroomMotionDO motion) {
        String videoPath = motion.getVideoPath();
        motionId = motion.getId();
        videoView.setVideoPath("file://" + videoPath);

        // 设置圆形进度条最大值, 单位毫秒
        float duration = 0;
        // Same as showMotionVideo: a failed read leaves the maximum at 0, in milliseconds.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Float.parseFloat(timeString);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            releaseRetriever(retriever);
        }
        progressVideoPortrait.setMaxValue(duration);
        progressVideoLand.setMaxValue(duration);
        progressVideoPortrait.setMinValueAllowed(0);
        progressVideoLand.setMinValueAllowed(0);
    }

    /**
     * Catches and prints any exception from release so the finally blocks that call it cannot
     * throw.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playBackgroundMusic(@NonNull BgMusicDO music) {
        BgMusicPlayer.play(music);
    }

    /**
     * Playback and the chronometer start only once the video is prepared; the stored volume
     * defaults to 0.5, and a negative stored value leaves the player's volume unchanged.
     */
    @Override
    public void onPrepared() {
        resumeTimer();
        float volume = PreferenceHelper.getFloat("train_video_volume", 0.5F);
        if (volume >= 0) {
            setVideoVolume(volume);
        }
    }

    public void setVideoVolume(float volume) {
        if (videoView != null) {
            videoView.setVolume(volume);
        }
    }

    @Override
    public void onTick() {
        // Ticks may arrive off the UI thread, so the view update is posted to it.
        runOnUiThread(TrainingRefreshRunnable.create(this));
    }

    /**
     * Both circles receive the same position in milliseconds, in the same unit as the maximum set
     * in showMotionVideo and showMotion.
     */
    static void runRefreshTask(TrainingActivity activity) {
        activity.progressVideoPortrait.setValue(activity.videoView.getCurrentPosition());
        activity.progressVideoLand.setValue(activity.videoView.getCurrentPosition());
    }

    @Override
    public void pauseVideo() {
        // The timer pauses only when videoView.isPlaying() is true, and resumeVideo resumes it only
        // when it is false, so pause and resume stay paired.
        if (videoView.isPlaying()) {
            pauseTimer();
        }
        // Background music pauses even when the video was already stopped.
        BgMusicPlayer.pause();
        // The icon switches to the start symbol for the next tap.
        tvVideoStatePortrait.setText(R.string.iconfont_train_video_start);
        tvVideoStateLand.setText(R.string.iconfont_train_video_start);
    }

    @Override
    public void resumeVideo() {
        // Mirrors pauseVideo: the timer resumes only when videoView.isPlaying() is false.
        if (!videoView.isPlaying()) {
            resumeTimer();
        }
        BgMusicPlayer.resume();
        tvVideoStatePortrait.setText(R.string.iconfont_train_video_stop);
        tvVideoStateLand.setText(R.string.iconfont_train_video_stop);
    }

    @Override
    public void showVideoError() {
        ToastUtils.show("视频格式错误，请联系青石管理员");
    }

    public void finishTraining() {
        finish();
    }

    @Override
    public void updateProgress(final long[] totalDuration, final int doneMotionDuration) {
        // Posted to the UI thread like onTick.
        runOnUiThread(TrainingLongArrayRunnable.create(this, totalDuration, doneMotionDuration));
    }

    static void runTrainingIdsTask(TrainingActivity activity, long[] totalDuration, int doneMotionDuration) {
        // 总进度为所有动作时长之和, 当前进度为已完成动作时长加当前视频位置
        float total = 0f;
        // With durations {30000, 45000, 20000} and doneMotionDuration 2, total is 95000, done is
        // 75000, and a position of 12000 gives progress 87000.
        for (long duration : totalDuration) {
            total += duration;
        }
        activity.progressTrain.setMax(total);
        float done = 0f;
        // The count of finished motions is bounded by the array length, so a count past the end
        // adds every duration.
        for (int i = 0; i < totalDuration.length && i < doneMotionDuration; i++) {
            done += totalDuration[i];
        }
        float progress = activity.videoView.getCurrentPosition() + done;
        Timber.d("progress = " + progress);
        activity.progressTrain.setProgress(progress);
    }

    @Override
    public void showMotionTitle(int currentMotionNo, int totalMotionNo, @NonNull String motionName) {
        // Number 0 shows the name alone; otherwise the training_motion_name format receives the
        // current number, the total and the name in that order.
        if (currentMotionNo == 0) {
            tvMotionName.setText(motionName);
        } else {
            tvMotionName.setText(String.format(getResources().getString(R.string.training_motion_name), currentMotionNo, totalMotionNo, motionName));
        }
    }

    /**
     * Resets the stored unsigned time for this session to "0" so the next resumeTimer restores
     * nothing, then opens the sign-in route and finishes this activity.
     */
    @Override
    public void showTrainingResult(int calorie, int time, int distance) {
        Intent intent;
        if (classroomTrain) {
            PreferenceHelper.putString("unsignin_classroom_train_time_" + classroomTrainId, "0");
            long elapsedSeconds = getElapsedSeconds();
            // For example id 12, calorie 80, 600 elapsed seconds, time 10 and distance 3 give
            // "dynamic/signIn/12/80/600/10/3".
            intent = AppRouter.resolve(this, "dynamic/signIn/" + classroomTrainId + "/" + calorie + "/" + elapsedSeconds + "/" + time + "/" + distance);
        } else {
            PreferenceHelper.putString("unsignin_train_time_" + trainId, "0");
            long elapsedSeconds = getElapsedSeconds();
            intent = AppRouter.resolve(this, "dynamic/signIn/" + trainId + "/" + calorie + "/" + elapsedSeconds + "/" + time + "/" + distance);
        }
        intent.putExtra("classroom_training", classroomTrain);
        startActivity(intent);
        finish();
    }

    public void openMotionList(long trainId, long motionId) {
        if (classroomTrain) {
            // Classroom mode appends classroomTrain=true and the classroomAdvance flag as query
            // parameters.
            AppRouter.open(this, "train/motions/" + trainId + "/" + motionId + "?classroomTrain=true" + "&classroomAdvance=" + classroomAdvance);
        } else {
            AppRouter.open(this, "train/motions/" + trainId + "/" + motionId);
        }
    }

    /**
     * Uses classroomTrainId in classroom mode and trainId otherwise, while openMotionList takes
     * its id from the caller.
     */
    public void openMotionDetail(long motionId) {
        if (classroomTrain) {
            AppRouter.open(this, "train/motion/" + classroomTrainId + "/" + motionId + "?classroomTrain=true" + "&classroomAdvance=" + classroomAdvance);
        } else {
            AppRouter.open(this, "train/motion/" + trainId + "/" + motionId);
        }
    }

    public void openTrainMusic() {
        AppRouter.open(this, "train/music");
    }

    public void exitFullVideo() {
        fullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * A finished session gets a two-button confirm dialog; an unfinished one gets a three-choice
     * dialog with its own accept, second and cancel listeners.
     */
    @Override
    public void showExitDialog(boolean unfinished, int energyCount) {
        if (!unfinished) {
            UAlertDialog dialog = new UAlertDialog(this);
            dialog.setTitleText("结束训练");
            dialog.setMessageText("是否确定退出训练？");
            dialog.setAcceptListener(TrainingItemClickListener.create(this, energyCount));
            dialog.setCancelListener(TrainingPrimaryClickListener.create(this));
            dialog.show();
        } else {
            ThreeButtonAlertDialog dialog = new ThreeButtonAlertDialog(this);
            dialog.setTitleText("结束训练");
            dialog.setMessageText("若中途结束训练，本次训练数据将会为您保存至今晚23:59，过时将被清空，确定要结束当前训练吗？");
            dialog.setAcceptText("暂停本次训练，今天稍后继续");
            dialog.setAcceptText2("今天不想做了，马上签到");
            dialog.setCancelText("点错了，继续训练");
            dialog.setAcceptListener(TrainingSecondaryClickListener.create(this));
            dialog.setClickListener(TrainingTertiaryClickListener.create(this));
            dialog.setCancelListener(TrainingQuaternaryClickListener.create(this));
            dialog.show();
        }
    }

    @Override
    public void showDailyRecord(int calorie, int time, int distance) {
        // The calorie, time and distance values go to the count, time and energy fields in that
        // order.
        TrainUnfinishedDialog dialog = new TrainUnfinishedDialog(this);
        dialog.setCompleteCount(calorie);
        dialog.setCompleteTime(time);
        dialog.setEnergy(distance);
        dialog.setAcceptListener(TrainingQuinaryClickListener.create(this));
        dialog.show();
    }

    static void onItemClick(TrainingActivity activity, int energyCount, View view) {
        // Passes the elapsed seconds only in classroom mode with energyCount above 0; for example
        // a normal session with energyCount 5 signs in with 0.
        activity.presenter.signIn(activity.classroomTrain && energyCount > 0 ? activity.getElapsedSeconds() : 0L);
    }

    static void onPrimaryClick(TrainingActivity activity, View view) {
        activity.presenter.resumeTraining();
    }

    static void onSecondaryClick(TrainingActivity activity, View view) {
        // Signs in with the clock's elapsed seconds whatever the mode.
        activity.presenter.signIn(activity.getElapsedSeconds());
    }

    static void onTertiaryClick(TrainingActivity activity, View view) {
        activity.presenter.exitTraining();
    }

    static void onQuaternaryClick(TrainingActivity activity, View view) {
        activity.presenter.resumeTraining();
    }

    static void onQuinaryClick(TrainingActivity activity, View view) {
        // Closes the activity without asking the presenter.
        activity.finishTraining();
    }

    /**
     * Picks the classroom id or the plain training id by mode.
     */
    @OnClick({R.id.rl_motion_list, R.id.tv_motion_list})
    public void onClickMotionList() {
        if (classroomTrain) {
            openMotionList(classroomTrainId, motionId);
        } else {
            openMotionList(trainId, motionId);
        }
    }

    @OnClick(R.id.tv_music)
    public void onClickTrainMusic() {
        openTrainMusic();
    }

    @OnClick(R.id.tv_train_help)
    public void onClickMotionHelp() {
        openMotionDetail(motionId);
    }

    /**
     * Counts whole seconds from the chronometer base, stopping at pausedAt while paused; for
     * example base 1000000 and pausedAt 1090500 give 90, since integer division drops the
     * remainder.
     */
    final long getElapsedSeconds() {
        long seconds;
        if (pausedAt != 0) {
            seconds = (pausedAt - tvTrainDuration.getBase()) / 1000;
        } else {
            seconds = (SystemClock.elapsedRealtime() - tvTrainDuration.getBase()) / 1000;
        }
        return seconds;
    }

    /**
     * Starts the video and the clock together, so playback and elapsed time stay paired.
     */
    private void resumeTimer() {
        videoView.start();
        if (pausedAt != 0) {
            // Moves the base forward by the paused span so the pause is not counted; for example
            // base 40000, paused at 100000 and resumed at 130000 give base 70000, and the shown
            // time stays 60 s.
            tvTrainDuration.setBase(tvTrainDuration.getBase() + SystemClock.elapsedRealtime() - pausedAt);
        } else if (!started) {
            String value;
            if (classroomTrain) {
                value = PreferenceHelper.getString("unsignin_classroom_train_time_" + classroomTrainId, "0");
            } else {
                value = PreferenceHelper.getString("unsignin_train_time_" + trainId, "0");
            }
            // On the first start, a stored value of "120" sets the base 120000 ms back, so the
            // clock resumes at 02:00.
            if (TextUtils.isDigitsOnly(value)) {
                long duration = Long.parseLong(value);
                if (duration > 0) {
                    tvTrainDuration.setBase(SystemClock.elapsedRealtime() - duration * 1000L);
                }
            }
        }
        // Cleared after use so getElapsedSeconds reads the live clock and the next pause records a
        // fresh time.
        pausedAt = 0;
        tvTrainDuration.start();
        started = true;
    }

    private void pauseTimer() {
        videoView.pause();
        tvTrainDuration.stop();
        // getElapsedSeconds and the next resumeTimer both read this timestamp.
        pausedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onTrainingLoaded(long classroomTrainId) {
        // The classroom id becomes known only after the presenter loads the session.
        this.classroomTrainId = classroomTrainId;
    }

    /**
     * Delivered on the main thread, and any error while applying the volume is printed and
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVideoVolume(FloatHolder holder) {
        try {
            setVideoVolume(holder.getValue());
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams lp = rlVideo.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (fullScreen) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = getResources().getDimensionPixelSize(R.dimen.train_video_height);
        }
        rlVideo.setLayoutParams(lp);

        rlMotionProgressLand.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        llControl.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        tvFullVideoSize.setVisibility(fullScreen ? View.GONE : View.VISIBLE);

        tvTrainDuration.setTextColor(fullScreen ?
                ContextCompat.getColor(getApplicationContext(), R.color.colorWhite) :
                ContextCompat.getColor(getApplicationContext(), R.color.colorTintGray));

        rlVideo.requestLayout();

        lp = progressTrain.getLayoutParams();
        lp.height = DensityUtil.dp2px(this, fullScreen ? 5.0F : 10.0F);
        progressTrain.setLayoutParams(lp);
        progressTrain.setProgressBackgroundColor(ContextCompat.getColor(getApplicationContext(), fullScreen ? R.color.colorTintGray : R.color.colorThinDivider));

        // In full screen the back control shows the shrink icon at 23 sp and the image back button
        // becomes invisible but keeps its space.
        tvBack.setText(fullScreen ? R.string.iconfont_train_video_shrink : R.string.iconfont_all_close);
        tvBack.setTextSize(fullScreen ? 23 : 14);
        ivBack.setVisibility(fullScreen ? View.INVISIBLE : View.VISIBLE);
    }
}
