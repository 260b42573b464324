/*
 * Plays one motion's video and shows its details during training, acting as the TrainingInfoView
 * its presenter drives. onCreate reads the launch extras and sets up the analysis list and the
 * video listener. onStart either resumes a video whose URI is already known or asks the presenter
 * for the motion, using classroom or regular calls. The view methods then fill the screen:
 * showTitle sets the video URI, showCover the title text, showDetails the list rows, and
 * showProgress the position label. The saved video URI links those callbacks, onStart and the
 * prepare listener.
 */
package com.ixvitix.ukee.train.view.impl;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.train.adapter.MotionGroupAdapter;
import com.ixvitix.ukee.train.adapter.item.LabelItem;
import com.ixvitix.ukee.train.adapter.item.TextItem;
import com.ixvitix.ukee.train.adapter.item.ViewTypeBase;
import com.ixvitix.ukee.train.di.TrainComponentImpl;
import com.ixvitix.ukee.train.di.TrainRepositoryModule;
import com.ixvitix.ukee.train.presenter.TrainingContract;
import com.ixvitix.ukee.train.view.TrainingInfoView;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class MotionActivity extends BaseActivity<TrainingContract, TrainingInfoView> implements MediaPlayer.OnPreparedListener, TrainingInfoView {

    /**
     * Filled by inject and handed to the base class through createPresenterProvider.
     */
    @Inject PresenterProvider<TrainingContract> presenterProvider;

    @BindView(R.id.ivCover) SimpleDraweeView ivCover;
    @BindView(R.id.videoView) VideoView videoView;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.rvAnalysis) RecyclerView rvAnalysis;
    @BindView(R.id.tvMotionPosition) TextView tvMotionPosition;
    @BindView(R.id.tvLastMotion) IconFontTextView tvLastMotion;
    @BindView(R.id.tvNextMotion) IconFontTextView tvNextMotion;

    private MotionGroupAdapter adapter;
    private String videoUrl;
    private long trainId;
    private long motionId;
    private boolean classroomTrain;
    private long classroomTrainId;
    /**
     * Read from extras in onCreate; classroomTrainId and classroomAdvance are set only in
     * classroom mode, trainId only in the other mode.
     */
    private boolean classroomAdvance;

    @Override
    public void showProgress(int current, int total) {
        // Only the current number is enlarged and bolded: for current 3 and total 12 the text is
        // "3/12" and both spans cover index 0 to 1, so "/12" keeps the default style.
        SpannableStringBuilder spanString = new SpannableStringBuilder(current + "/" + total);
        spanString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.app_title_text_size)),
                0, String.valueOf(current).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                0, String.valueOf(current).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMotionPosition.setText(spanString);
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        TrainComponentImpl.builder()
                .setAppComponent(userProvider)
                .setModule(new TrainRepositoryModule())
                .build()
                .inject(this);
    }

    @Override
    public void showTitle(@NonNull String title) {
        // Kept so that onStart can resume this video instead of reloading the motion; an empty
        // value makes every onStart reload.
        videoUrl = title;
        Timber.d("motion video = " + title);
        if (TextUtils.isEmpty(title)) {
            // The cover stays visible in both branches; onPrepared hides it once the video is
            // ready.
            ivCover.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        } else {
            ivCover.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(title));
        }
    }

    @Override
    public void showDetails(@NonNull Map<String, List<String>> details) {
        // The adapter's own list is reused and cleared; a fresh list is made only when the adapter
        // has none yet.
        List<ViewTypeBase> items = adapter.getData();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Each key becomes a label row followed by one text row per value, in the map's iteration
        // order, e.g. {"A":["x","y"]} gives A, x, y.
        for (String key : details.keySet()) {
            items.add(new LabelItem(key));
            for (String value : details.get(key)) {
                items.add(new TextItem(value));
            }
        }
        adapter.setNewData(items);
    }

    @Override
    public void showLoading(boolean show) {
        // Enables tvLastMotion, whose click calls presenter.finishMotion.
        tvLastMotion.setEnabled(show);
    }

    @Override
    public void showCover(@NonNull String url) {
        tvTitle.setText(url);
    }

    @Override
    public void showFavorite(boolean enabled) {
        // Enables tvNextMotion, whose click calls presenter.pauseTraining.
        tvNextMotion.setEnabled(enabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motion);
        ButterKnife.bind(this);
        //解析intent
        classroomTrain = Boolean.parseBoolean(getIntent().getStringExtra("classroomTrain"));
        if (classroomTrain) {
            // In classroom mode the "trainId" extra is stored as the classroom training id, not in
            // trainId.
            classroomTrainId = Long.parseLong(getIntent().getStringExtra("trainId"));
            classroomAdvance = Boolean.parseBoolean(getIntent().getStringExtra("classroomAdvance"));
        } else {
            trainId = Long.parseLong(getIntent().getStringExtra("trainId"));
        }
        motionId = Long.parseLong(getIntent().getStringExtra("id"));
        adapter = new MotionGroupAdapter(null);
        rvAnalysis.setLayoutManager(new LinearLayoutManager(this));
        rvAnalysis.setAdapter(adapter);
        // Registered here so that playback begins through onPrepared once setVideoURI has loaded
        // the clip.
        videoView.setOnPreparedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tvLastMotion)
    public void onLastMotion() {
        presenter.finishMotion();
    }

    @OnClick(R.id.tvNextMotion)
    public void onNextMotion() {
        presenter.pauseTraining();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ivCover.setVisibility(View.GONE);
        if (mp != null) {
            mp.start();
            // Looping keeps the clip repeating until onStop pauses it.
            mp.setLooping(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With a known video URI, returning to the screen just restarts playback; otherwise the
        // presenter is asked for the motion, using the calls for the mode read in onCreate.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoView.start();
        } else {
            if(classroomTrain) {
                presenter.showRecord(motionId);
                presenter.startTraining(motionId, classroomTrainId, classroomAdvance);
            } else {
                presenter.setClassroomId(motionId);
                presenter.onTrainingSelected(motionId, trainId);
            }
        }
    }

    @Override
    protected void onStop() {
        // Pauses only a video that is playing, and does so before the base class stops.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        super.onStop();
    }

    @NonNull
    @Override
    protected PresenterProvider<TrainingContract> createPresenterProvider() {
        return this.presenterProvider;
    }
}
