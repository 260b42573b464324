package com.ixvitix.ukee.user.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.user.di.TrainRecordComponent;
import com.ixvitix.ukee.user.di.TrainRecordModule2;
import com.ixvitix.ukee.user.presenter.UserPresenter;
import com.ixvitix.ukee.user.view.CountView;

/**
 * Training totals of one user, chosen by the "id" extra: time, finished trainings, training days,
 * the current run of days and the energy points.
 */
public final class TrainRecordActivity extends BaseActivity<UserPresenter, CountView> implements CountView {

    PresenterProvider<UserPresenter> presenterProvider;

    private TextView tvTrainingTime;
    private TextView tvFinishTimes;
    private TextView tvTrainingDays;
    private TextView tvContinuousTrainingDays;
    private TextView tvEnergyPoint;

    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_record);
        tvTrainingTime = (TextView) findViewById(R.id.tvTrainingTime);
        tvFinishTimes = (TextView) findViewById(R.id.tvFinishTimes);
        tvTrainingDays = (TextView) findViewById(R.id.tvTrainingDays);
        tvContinuousTrainingDays = (TextView) findViewById(R.id.tvContinuousTrainingDays);
        tvEnergyPoint = (TextView) findViewById(R.id.tvEnergyPoint);
        // The router hands the path's id over as a string.
        userId = Long.parseLong(getIntent().getStringExtra("id"));
        presenter.loadUser(userId);
    }

    /**
     * The time comes in seconds and is shown in whole minutes, as on the profile page.
     */
    @Override
    public void showTrainingTime(int count) {
        tvTrainingTime.setText(count / 60 + "分钟");
    }

    @Override
    public void showFinishTimes(Integer count) {
        tvFinishTimes.setText(valueOf(count) + "次");
    }

    @Override
    public void showTrainingDays(Integer count) {
        tvTrainingDays.setText(valueOf(count) + "天");
    }

    @Override
    public void showContinuousTrainingDays(Integer count) {
        tvContinuousTrainingDays.setText(valueOf(count) + "天");
    }

    @Override
    public void showEnergyPoint(Integer count) {
        tvEnergyPoint.setText(valueOf(count) + getString(R.string.iconfont_all_energy));
    }

    /**
     * A missing total shows as 0.
     */
    private static int valueOf(Integer count) {
        return count != null ? count : 0;
    }

    @Override
    protected String getTitleText() {
        return "训练数据";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        TrainRecordComponent.builder()
                .userComponent(currentUserProvider)
                .module(new TrainRecordModule2())
                .build()
                .inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<UserPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
