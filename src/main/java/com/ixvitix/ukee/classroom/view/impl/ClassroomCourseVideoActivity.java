/*
 * Plays one classroom course video. The course and classroom ids come from the launching intent's
 * string extras, and the presenter is asked to load the video on every start. The presenter
 * answers through the StatusView callbacks: showCodedMessage supplies the video URI and the last
 * saved position, showWarning and showMessage supply the chat group and nickname, startPlayback
 * and hideProgress play and pause, and showLoading refreshes progress. Player callbacks start
 * playback once the video is prepared and apply any pending seek. Opening the chat sets
 * resumeFromChat, so the next onResume resumes playback and seeks to the position stored in Realm.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.classroom.di.VideoPlayModule;
import com.ixvitix.ukee.classroom.di.ClassroomCourseVideoComponent;
import com.ixvitix.ukee.classroom.presenter.VideoPlayPresenter;
import com.ixvitix.ukee.classroom.view.StatusView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ClassroomCourseVideoActivity extends BaseActivity<VideoPlayPresenter, StatusView>
        implements com.devbrackets.android.exomedia.listener.OnCompletionListener, com.devbrackets.android.exomedia.listener.OnPreparedListener,
        com.devbrackets.android.exomedia.listener.OnSeekCompletionListener, StatusView {

    /**
     * Parsed from the "classroomId" extra; passed to loadVideo and into the chat intent.
     */
    private long classroomId;

    /**
     * Milliseconds to seek to once the video is prepared; 0 means no seek. onPrepared uses it once
     * and then resets it.
     */
    protected int pendingSeekPosition;

    @Inject PresenterProvider<VideoPlayPresenter> presenterHolder;

    @BindView(R.id.videoView) EMVideoView videoView;
    @BindView(R.id.progressBarCourse) RoundCornerProgressBar progressBarCourse;
    @BindView(R.id.progressVideoLand) CircleProgressView progressVideoLand;
    @BindView(R.id.tvVideoStateLand) IconFontTextView tvVideoStateLand;

    @BindView(R.id.rlCourseVideoControl) RelativeLayout rlCourseVideoControl;
    @BindView(R.id.tvCourseDuration) TextView tvCourseDuration;
    @BindView(R.id.llWatchWithChat) LinearLayout llWatchWithChat;

    private long classroomCourseId;
    private String chatGroupId;
    private String chatNickname;
    /**
     * Set when the chat screen is launched and cleared by the next onResume, so that
     * resume-and-seek happens once per trip to the chat.
     */
    private boolean resumeFromChat;

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        ClassroomCourseVideoComponent.builder()
            .appComponent(currentUserProvider)
            .moduleJ(new VideoPlayModule())
            .build()
            .inject(this);
    }

    @Override
    @OnClick
    public void onBack() {
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // Long.parseLong throws NumberFormatException if an extra is missing (null) or is not
        // numeric, so the activity cannot start without both ids.
        classroomCourseId = Long.parseLong(getIntent().getStringExtra("id"));
        classroomId = Long.parseLong(getIntent().getStringExtra("classroomId"));
        videoView.setScaleType(com.devbrackets.android.exomedia.core.video.scale.ScaleType.NONE);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnSeekCompletionListener(this);
        videoView.setPreviewImage(R.drawable.default_train_loading);
        // The circular progress uses the same millisecond scale as the video, from 0 up to the
        // duration set in onPrepared.
        progressVideoLand.setMinValueAllowed(0);
    }

    @Override protected void onDestroy() {
        // The player is released before the superclass teardown, while the view is still bound.
        videoView.release();
        super.onDestroy();
    }

    @OnClick
    public void onPauseOrResumeVideo() {
        // Chooses the presenter action from the player's actual state rather than from a stored
        // flag.
        if (videoView.isPlaying()) {
            presenter.pause();
        } else {
            presenter.resume();
        }
    }

    @Override protected void onResume() {
        super.onResume();

        if (resumeFromChat) {
            // The flag is cleared before resuming so a later onResume (for example, after a
            // rotation-free pause) does not seek again.
            resumeFromChat = false;
            presenter.resume();
            // A fresh Realm instance is closed in finally even if the query throws. If no
            // ClassroomSchoolroom matches this course id, playback resumes without a seek.
            Realm realm = Realm.getDefaultInstance();
            try {
                ClassroomSchoolroom classroomSchoolroom = realm.where(ClassroomSchoolroom.class)
                    .equalTo("id", classroomCourseId)
                    .findFirst();
                if (classroomSchoolroom != null) {
                    videoView.seekTo(classroomSchoolroom.getVideoPlayDuration());
                }
            } finally {
                realm.close();
            }
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // Runs on every start, so the video is loaded again each time the screen returns. It is
        // skipped while presenter is not yet attached.
        if (presenter != null) {
            presenter.loadVideo(classroomId, classroomCourseId);
        }
    }

    @Override protected void onStop() {
        super.onStop();
        // shouldPauseOnStop is a hook; a subclass returning false keeps the video playing while
        // the activity is stopped.
        if (shouldPauseOnStop() && videoView.isPlaying()) {
            presenter.pause();
        }
    }

    @OnClick
    public void onWatchWithChat() {
        // chatGroupId stays null until showWarning stores one; TextUtils.isEmpty treats both null
        // and "" as not yet available.
        if (!TextUtils.isEmpty(chatGroupId)) {
            Intent intent = AppRouter.resolve(getApplicationContext(), "chat/chat/" + chatGroupId);

            intent.putExtra("nickname", chatNickname);
            intent.putExtra("chatType", 1);
            intent.putExtra("classroom_id", classroomId);
            intent.putExtra("classroom_course_id", classroomCourseId);
            startActivity(intent);

            // Set only after the chat activity is started, so that onResume on return resumes the
            // video.
            resumeFromChat = true;
        } else {
            ToastUtils.show("正在获取群组信息中，请稍后再试");
        }
    }

    @NonNull @Override protected PresenterProvider<VideoPlayPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    public void onCompletion() {
        Timber.d("onCompletion");
        if (presenter != null) {
            presenter.stopProgress();
            // Reports 0 to the presenter on completion instead of the final position.
            presenter.updatePlayDuration(0);
        }
    }

    @Override
    public void onSeekComplete() {
        Timber.d("onSeekComplete");
    }

    @Override
    public void onPrepared() {
        Timber.d("onPrepared");
        // Playback starts as soon as the video is prepared. Both progress maxima take the duration
        // in milliseconds, matching getCurrentPosition in showLoading.
        videoView.start();
        progressBarCourse.setMax(videoView.getDuration());
        progressVideoLand.setMaxValue(videoView.getDuration());

        // This applies a resume choice made before preparation. For example, accepting the dialog
        // at 90000 ms while the video is still loading stores 90000, seeks here, and then resets
        // the value to 0 so the seek happens only once.
        if (pendingSeekPosition > 0) {
            videoView.seekTo(pendingSeekPosition);
            pendingSeekPosition = 0;
        }
    }

    // Refreshes the progress views with the current playback position and reports it
    @Override public void showLoading() {
        // Wrapped in runOnUiThread so the presenter may call this from a background thread; the
        // views and the player are only touched on the main thread.
        runOnUiThread(() -> {
            int currentPosition = videoView.getCurrentPosition();
            progressBarCourse.setProgress(currentPosition);
            progressVideoLand.setValue(currentPosition);
            tvCourseDuration.setText(TimeUtils.formatDuration(currentPosition));
            if (presenter != null) {
                presenter.updatePlayDuration(currentPosition);
            }
        });
    }

    @Override public void startPlayback() {
        if (!videoView.isPlaying()) {
            videoView.start();
        }
        // The icon shown is the opposite action: while playing it shows the stop glyph, and
        // hideProgress switches it back to start.
        tvVideoStateLand.setText(R.string.iconfont_train_video_stop);
    }

    @Override public void hideProgress() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        tvVideoStateLand.setText(R.string.iconfont_train_video_start);
    }

    @Override public void showWarning(String groupId) {
        chatGroupId = groupId;
    }

    @Override public void showMessage(String nickname) {
        chatNickname = nickname;
    }

    @Override public void showCodedMessage(String code, int position) {
        // Loading a new URI clears any pending seek left over from a previous video.
        videoView.setVideoURI(Uri.parse(code));
        pendingSeekPosition = 0;

        // A dialog appears only when the saved position is at least 5000 ms. For example, 4999
        // plays from the start with no prompt, while 65000 asks to continue from the formatted
        // time. No cancel listener is set, so declining leaves playback from the start.
        if (position >= TimeUnit.SECONDS.toMillis(5)) {
            UAlertDialog dialog = new UAlertDialog(this);
            dialog.setTitleText("班级课堂");
            dialog.setMessageText("您上次已经播放到了 " + TimeUtils.formatDuration(position) + " ,是否需要继续播放？");
            dialog.setAcceptText("继续播放");
            dialog.setCancelText("重新播放");
            // Seek now if the video is already playing, otherwise once it is prepared
            dialog.setAcceptListener(view -> {
                if (videoView.isPlaying()) {
                    videoView.seekTo(position);
                } else {
                    pendingSeekPosition = position;
                }
            });
            // Touching outside cannot dismiss the dialog, which forces an explicit choice.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    protected boolean shouldPauseOnStop() {
        return true;
    }

    /**
     * Subclasses may return another layout, but it must still contain every id that the view
     * binding requires.
     */
    protected int getLayoutId() {
        return R.layout.activity_classroom_course_video;
    }
}
