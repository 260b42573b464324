/*
 * Shows the summary screen after a workout and submits the user's sign-in for it. onCreate reads
 * the workout figures from string Intent extras, fills the labels, saves the figures through
 * PreferenceHelper and may place a first-time guide over the feel row. The user picks one of five
 * feel icons, which sets feelIndex; committing hands the id, seconds, feelIndex and energy to the
 * presenter, while tapping the feel row or the camera opens a comment screen with the same values
 * in its route. The classroom flag read at start decides which id, preference keys, presenter call
 * and labels are used. The two Loaded callbacks open the success screen and close this one.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.GuideConstants;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.contract.MomentLikeContract;
import com.ixvitix.ukee.dynamic.inject.SignInComponent;
import com.ixvitix.ukee.dynamic.inject.SignInRepositoryModule;
import com.ixvitix.ukee.dynamic.view.TrainingHistoryView;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public final class SignInActivity extends BaseActivity<MomentLikeContract, TrainingHistoryView> implements TrainingHistoryView {
    /**
     * Workout figures parsed once in onCreate: seconds is the duration shown and submitted, group
     * is the motion count, and energy is the energy figure.
     */
    private int completedTimes;
    private long seconds;
    private int group;
    private int energy;
    /**
     * Picks between the classroom path and the regular path; only one of trainingId and
     * classroomTrainId is set, and the other stays 0.
     */
    private boolean classroomTrain;
    private long trainingId;
    private long classroomTrainId;

    PresenterProvider<MomentLikeContract> presenterHolder;
    /**
     * Each constant takes the next value of RequestCodes.counter when the class loads, so the two
     * codes differ from each other; onActivityResult matches on them.
     */
    private static final int commentRequestCode = RequestCodes.counter.addAndGet(1);
    private static final int signInRequestCode = RequestCodes.counter.addAndGet(1);

    @BindView(R.id.tvCompleteTimes)
    TextView tvCompleteTimes;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMotionCountLabel)
    TextView tvMotionCountLabel;
    @BindView(R.id.tvMotionCount)
    TextView tvMotionCount;
    @BindView(R.id.tvEnergy)
    TextView tvEnergy;
    @BindView(R.id.tvFeel1)
    IconFontTextView tvFeel1;
    @BindView(R.id.tvFeel2)
    IconFontTextView tvFeel2;
    @BindView(R.id.tvFeel3)
    IconFontTextView tvFeel3;
    @BindView(R.id.tvFeel4)
    IconFontTextView tvFeel4;
    @BindView(R.id.tvFeel5)
    IconFontTextView tvFeel5;
    @BindView(R.id.llFeel)
    View llFell;
    /**
     * The five feel icons in order; an icon's position plus one is its feel score, so tvFeel1 to
     * tvFeel5 map to 1 to 5.
     */
    List<View> feelViews;
    /**
     * Starts at 1 to match tvFeel1, which onCreate marks as selected.
     */
    private int feelIndex = 1;
    @BindView(R.id.rlSignInGuide)
    View rlSignInGuide;
    @BindView(R.id.llGuideSignIn)
    View llGuideSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);// 必须在 ButterKnife 之前
        ButterKnife.bind(this);
        // Every extra below is a string that is parsed here; a missing or non-numeric value throws
        // NumberFormatException, and the screen fails to open.
        classroomTrain= getIntent().getBooleanExtra("classroom_training",false);
        if (classroomTrain) {
            classroomTrainId = Long.parseLong(getIntent().getStringExtra("id"));
            // Classroom workouts have no motion count, so its label and its value are hidden.
            tvMotionCountLabel.setVisibility(View.GONE);
            tvMotionCount.setVisibility(View.GONE);

        } else {
            trainingId = Long.parseLong(getIntent().getStringExtra("id"));
        }
        completedTimes = Integer.parseInt(getIntent().getStringExtra("completedTimes"));
        seconds = Long.parseLong(getIntent().getStringExtra("seconds"));
        group = Integer.parseInt(getIntent().getStringExtra("group"));
        energy = Integer.parseInt(getIntent().getStringExtra("energy"));

        feelViews = new ArrayList<>();
        feelViews.add(tvFeel1);
        feelViews.add(tvFeel2);
        feelViews.add(tvFeel3);
        feelViews.add(tvFeel4);
        feelViews.add(tvFeel5);
        tvFeel1.setSelected(true);
        showCompletedTimes(completedTimes);
        showFinishTime(seconds);
        showMotionCount(group);
        showEnergy(energy);
        if (classroomTrain) {
            // Records this sign-in's figures under classroom keys and resets this id's unsigned
            // energy and motion count to 0; the regular branch does the same under its own keys.
            PreferenceHelper.putString("sign_in_classroom_train_id", String.valueOf(classroomTrainId));
            PreferenceHelper.putString("sign_in_classroom_train_completed_times", String.valueOf(completedTimes));
            PreferenceHelper.putString("sign_in_classroom_train_group", String.valueOf(group));
            PreferenceHelper.putString("sign_in_classroom_train_seconds", String.valueOf(seconds));
            PreferenceHelper.putString("sign_in_classroom_train_energy", String.valueOf(energy));

            PreferenceHelper.putString("unsignin_classroom_train_energy_"+classroomTrainId, String.valueOf(0));
            PreferenceHelper.putString("unsignin_classroom_train_motion_count_"+classroomTrainId, String.valueOf(0));
        } else {
            PreferenceHelper.putString("sign_in_train_id", String.valueOf(trainingId));
            PreferenceHelper.putString("sign_in_completed_times", String.valueOf(completedTimes));
            PreferenceHelper.putString("sign_in_group", String.valueOf(group));
            PreferenceHelper.putString("sign_in_seconds", String.valueOf(seconds));
            PreferenceHelper.putString("sign_in_energy", String.valueOf(energy));

            PreferenceHelper.putString("unsignin_train_energy_"+trainingId, String.valueOf(0));
            PreferenceHelper.putString("unsignin_train_motion_count_"+trainingId, String.valueOf(0));
        }

        // Waits for layout, since llFell's position and llGuideSignIn's height are 0 until the
        // first layout pass.
        llFell.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed at once, so the guide is placed a single time and not on
                // every later layout.
                llFell.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // 首次签到时在感受区域上方显示引导框
                if (PreferenceHelper.getString(GuideConstants.firstSignInGuideKey, "true").equals("true")) {
                    rlSignInGuide.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llGuideSignIn.getLayoutParams();
                    // Puts the guide's bottom 15dp below llFell's top, so it overlaps the feel
                    // row; e.g. llFell at y=800px, a guide 200px tall and 15dp=45px give a top
                    // margin of 645.
                    params.topMargin = (int) (llFell.getY() - llGuideSignIn.getHeight() + DensityUtil.dp2px(SignInActivity.this, 15.0F));
                    llGuideSignIn.setLayoutParams(params);
                }
            }
        });

        // 点击引导框后隐藏，并不再显示
        rlSignInGuide.setOnClickListener(view -> {
            rlSignInGuide.setVisibility(View.GONE);
            PreferenceHelper.putString(GuideConstants.firstSignInGuideKey, "false");
        });

    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds the sign-in component from the app-level provider and a new repository module,
        // then injects this activity.
        SignInComponent.builder()
                .setAppComponent(currentUserProvider)
                .setSignInModule(new SignInRepositoryModule())
                .build()
                .inject(this);

    }


    @NonNull
    @Override
    protected PresenterProvider<MomentLikeContract> createPresenterProvider() {
        return presenterHolder;
    }

    @OnClick
    public void onCommit(){
        ToastUtils.show("签到中...");
        // Classroom sign-ins go through presenter.unlike and regular ones through presenter.like,
        // both with the same id, seconds, feelIndex and energy.
        if(classroomTrain){
            presenter.unlike(classroomTrainId, seconds, feelIndex, energy);
        }else {
            presenter.like(trainingId, seconds, feelIndex, energy);
        }
    }

    @OnClick
    public void onClickFeel(View view) {
        // Selects only the clicked icon and deselects the rest; tapping tvFeel3 (position 2) sets
        // feelIndex to 3, and a view not in the list leaves feelIndex unchanged.
        for (View v : feelViews) {
            v.setSelected(v.getId() == view.getId());
            if (v.isSelected()) {
                feelIndex = (feelViews.indexOf(v) + 1);
            }
        }
    }

    @OnClick
    public void onClickCamera() {
        // The camera button opens the same comment screen as tapping the feel row.
        onInputFeel();
    }

    @OnClick
    public void onInputFeel() {
        // The route carries the id, feel, seconds and energy as path segments; e.g. id 42, feel 3,
        // 600 s and energy 120 give dynamic/signIn/comment/42/3/600/120. The extra tells that
        // screen which kind of id it got.
        Intent intent = AppRouter.resolve(this, "dynamic/signIn/comment/" + (classroomTrain ? classroomTrainId : trainingId) + "/" + feelIndex+"/"+seconds+"/"+energy);
        intent.putExtra("classroom_training",classroomTrain);
        startActivityForResult(intent, commentRequestCode);
    }
    public void showEnergy(int energy){
        tvEnergy.setText(String.valueOf(energy));
    }

    public void showMotionCount(int group){
        if(!classroomTrain){
            // The span enlarges only the first characters, one per digit of group, so it covers
            // the number only if the format string starts with it; e.g. group 12 enlarges
            // characters 0 and 1.
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format(getString(R.string.sign_in_motion_count), group));
            builder.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.app_title_text_size)), 0, String.valueOf(group).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMotionCount.setText(builder);
        }
    }

    public void showFinishTime(long seconds){
        //32秒向上取整到1
        int minute = (int) ((seconds + 30) / 60);
        // Anything under 30 s rounds to 0 and is shown as 1 minute.
        minute = minute == 0 ? 1 : minute;
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format(getString(R.string.sign_in_finish_time), minute));
        builder.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.app_title_text_size)), 0, String.valueOf(minute).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTime.setText(builder);
    }

    public void showCompletedTimes(int completedTimes){
        if(classroomTrain){
            tvCompleteTimes.setText("恭喜您，完成了今天的课程训练");
        }else {
            // Shows the count including this workout, so 4 earlier completions display as 5.
            tvCompleteTimes.setText(String.format(getString(R.string.sign_in_completed_times), completedTimes + 1));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // When the comment screen returns OK, this screen also reports OK to its caller and
        // closes.
        if (requestCode == commentRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (requestCode == signInRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Blanks the stored id for the active path on back and leaves the other saved figures in
        // place.
        if(classroomTrain){
            PreferenceHelper.putString("sign_in_classroom_train_id", "");
        }else {
            PreferenceHelper.putString("sign_in_train_id", "");
        }

        super.onBackPressed();
    }

    @Override
    public void onSignInTrainingLoaded(TrainingHistoryVO trainingHistoryVO) {
        // The success route uses trainingId and the history's getHistoryId(); the classroom
        // callback uses getId() instead.
        Intent intent = AppRouter.resolve(this, "dynamic/signIn/success/" + trainingId + "/" + trainingHistoryVO.getHistory().getHistoryId());
        List<BadgeObtainDO> obtainBadges = trainingHistoryVO.getObtainBadges();
        if (obtainBadges != null && !obtainBadges.isEmpty()) {
            // Badges are attached only when present; the cast needs the list to really be an
            // ArrayList, or it throws ClassCastException.
            intent.putParcelableArrayListExtra("badges", (ArrayList<? extends Parcelable>) obtainBadges);
        }
        startActivity(intent);
        // finish removes this screen, so going back from the success screen does not return here.
        finish();
    }

    @Override
    public void onClassroomTrainingLoaded(TrainingHistoryVO trainingHistoryVO) {
        Intent intent = AppRouter.resolve(this, "dynamic/signIn/success/" + classroomTrainId + "/" + trainingHistoryVO.getHistory().getId());
        // Marks the success screen as classroom with the string "true" rather than a boolean
        // extra.
        intent.putExtra("classroomTrain","true");
        List<BadgeObtainDO> obtainBadges = trainingHistoryVO.getObtainBadges();
        if (obtainBadges != null && !obtainBadges.isEmpty()) {
            intent.putParcelableArrayListExtra("badges", (ArrayList<? extends Parcelable>) obtainBadges);
        }
        startActivity(intent);
        finish();
    }

}
