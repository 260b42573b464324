/*
 * Shows one training's details and handles joining and downloading it, acting as the
 * TrainingDetailView its presenter calls. onStart reads the training id from the "id" extra and
 * gives it to the presenter; the show methods then fill the header, counts and motion list. Join
 * state is kept in joined and gates the more menu. The bottom bar and the data-usage dialog pass
 * download requests to the presenter, and progress and state updates are posted to the UI thread.
 * When everything is downloaded, the screen opens the training route.
 */
package com.ixvitix.ukee.train.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.baoyz.actionsheet.ActionSheet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.train.adapter.MotionAdapter;
import com.ixvitix.ukee.train.di.TrainDetailComponentImpl;
import com.ixvitix.ukee.train.di.TrainingModule;
import com.ixvitix.ukee.train.presenter.MotionListContract;
import com.ixvitix.ukee.train.view.TrainingDetailView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.WebViewActivity;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.List;

public final class TrainDetailActivity extends BaseActivity<MotionListContract, TrainingDetailView>
        implements TrainingDetailView, ActionSheet.ActionSheetListener {

    @Inject PresenterProvider<MotionListContract> presenterProvider;

    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.ivCover) SimpleDraweeView ivCover;
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvBack) IconFontTextView tvBack;
    @BindView(R.id.tvEnergy) TextView tvEnergy;
    @BindView(R.id.tvEnergyLabel) TextView tvEnergyLabel;
    @BindView(R.id.tvEnergyUnitIcon) TextView tvEnergyUnitIcon;
    @BindView(R.id.tvPeriod) TextView tvPeriod;
    @BindView(R.id.tvPeriodLabel) TextView tvPeriodLabel;
    @BindView(R.id.tvPeriodUnit) TextView tvPeriodUnit;
    @BindView(R.id.tvSummary) TextView tvSummary;
    @BindView(R.id.tvAverageTime) TextView tvAverageTime;
    @BindView(R.id.tvAverageTimeLabel) TextView tvAverageTimeLabel;
    @BindView(R.id.tvAverageTimeUnit) TextView tvAverageTimeUnit;
    @BindView(R.id.tvMotionCount) TextView tvMotionCount;
    @BindView(R.id.tvSignInCount) TextView tvSignInCount;
    @BindView(R.id.tvJoinCount) TextView tvJoinCount;
    @BindView(R.id.tvJoin) TextView tvJoin;
    @BindView(R.id.tvMore) IconFontTextView tvMore;
    @BindView(R.id.rvMotion) RecyclerView rvMotion;
    @BindView(R.id.llBottom) RelativeLayout llBottom;
    @BindView(R.id.llDownloadProgress) View llDownloadProgress;
    @BindView(R.id.llJoin) View llJoin;
    @BindView(R.id.progressDownload) RoundCornerProgressBar progressDownload;
    @BindView(R.id.tvDownloadLabel) TextView tvDownloadLabel;

    private MotionAdapter motionAdapter;
    /**
     * Set in onStart and used to build every route this screen opens.
     */
    private long trainId;
    /**
     * Set by showTimesLeft and cleared by showNotJoined; onMore opens the sheet only while it
     * is true.
     */
    private boolean joined;

    @Override
    public void showTrainingTimes(int count) {
        tvJoinCount.setText(String.format(getString(R.string.train_detail_joined_count), count));
    }

    @Override
    public void showCountdown(int period, int times) {
        // Shows the position within the current period: period 7 with times 9 gives "2/7", and
        // times 14 gives "0/7". period must be nonzero, because % by zero throws
        // ArithmeticException.
        tvPeriod.setText((times % period) + "/" + period);
    }

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }

    @Override
    public void updateDownloadProgress(int total, long downloadSize, long totalSize) {
        // Posted with runOnUiThread, so it may be called from a background thread; the runnable is
        // built from this activity and the three values.
        runOnUiThread(TrainDetailRunnable.create(this, total, downloadSize, totalSize));
    }

    static void runDetailTask(TrainDetailActivity activity, int total, long downloadSize, long totalSize) {
        // Swaps the join row for the progress row; byte counts are divided by 1024 twice for the
        // label, so 5242880 bytes show as 5.0.
        activity.llJoin.setVisibility(View.GONE);
        activity.llDownloadProgress.setVisibility(View.VISIBLE);
        // sizes are shown in megabytes
        activity.tvDownloadLabel.setText(String.format(activity.getString(R.string.train_detail_downloading),
                total, downloadSize * 1.0 / 1024.0 / 1024.0, totalSize * 1.0 / 1024.0 / 1024.0));
        // Passes the downloaded fraction to a bar whose max onCreate sets to 1: 2 MB of 8 MB gives
        // 0.25.
        activity.progressDownload.setProgress(downloadSize * 1.0F / totalSize);
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the only extra button, built in onMore with a label meaning exit training; it
        // calls presenter.showLoading, and any other index does nothing.
        switch (index) {
            case 0:
                presenter.showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isKickBack) {
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        TrainDetailComponentImpl.builder()
                .setAppComponent(userProvider).setModule(new TrainingModule())
                .build()
                .inject(this);
    }

    @Override
    public void showTrainingName(String name) {
        tvToolbarTitle.setText(name);
        tvTitle.setText(name);
        tvTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    public void showMotionList(List<MotionDO> items) {
        tvMotionCount.setText(String.format(getString(R.string.train_detail_motion_count),
                items != null ? items.size() : 0));
        motionAdapter.setNewData(items);
    }

    @Override
    public void setDownloadingState(boolean downloading) {
        // Posted to the UI thread for the same reason as updateDownloadProgress.
        runOnUiThread(TrainDetailFlagRunnable.create(this, downloading));
    }

    static void runFlagTask(TrainDetailActivity activity, boolean downloading) {
        // The bottom bar takes clicks only while the flag is true; showAllDownloaded sets it true
        // again once the download ends.
        activity.llBottom.setClickable(downloading);
    }

    @Override
    public void showEnergy(int energy) {
        tvEnergy.setText(String.valueOf(energy));
    }

    @Override
    public void showCover(String url) {
        ImageLoader.displayImage(ivCover, url);
    }

    @Override
    public void showMotionsReady(final List<MotionDO> motions) {
        UAlertDialog dialog = new UAlertDialog(this);
        dialog.setTitleText("示例提醒");
        // Estimates 5 MB per motion, truncated to an int, so 12 motions give 60; the message
        // advises switching to wifi before downloading.
        dialog.setMessageText("下载该课程需要耗费大约" + (int)(motions.size() * 5f) + "M流量，建议切换到wifi环境下下载视频。");
        dialog.setAcceptText("继续下载");
        // The accept listener is created from this activity and the same motion list.
        dialog.setAcceptListener(TrainDetailItemsClickListener.create(this, motions));
        dialog.setCancelListener(TrainDetailViewClickListener.getInstance());
        dialog.show();
    }

    /**
     * Hands the motions to presenter.showMotions with false as the second argument.
     */
    static void onItemsClick(TrainDetailActivity activity, List motions, View view) {
        activity.presenter.showMotions(motions, false);
    }

    static void onViewClick(View view) {
    }

    @Override
    public void showSummary(String remark) {
        tvSummary.setText(remark);
    }

    @Override
    public void showTotalTime(int totalTime) {
        // Seconds shown in minutes. Integer division: 150 gives "2", and values under 60 show "0".
        tvAverageTime.setText(String.valueOf(totalTime / 60));
    }

    @Override
    public void showFinishCount(int signCount) {
        tvSignInCount.setText(String.format(getString(R.string.train_detail_sign_in_count), signCount));
    }

    @Override
    public void showJoined() {
        ToastUtils.show("加入训练成功");
    }

    @Override
    public void showTimesLeft(int timesLeft) {
        joined = true;
        llJoin.setVisibility(View.VISIBLE);
        llDownloadProgress.setVisibility(View.GONE);
        // The label shows one more than timesLeft, so 4 left shows as 5.
        tvJoin.setText(String.format(getString(R.string.train_detail_trained_count), 1 + timesLeft));
        // The more icon appears only in the joined state; showNotJoined hides it.
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setText(R.string.iconfont_all_more);
    }

    @Override
    public void showNotJoined() {
        joined = false;
        llJoin.setVisibility(View.VISIBLE);
        llDownloadProgress.setVisibility(View.GONE);
        tvJoin.setText(R.string.train_detail_not_join);
        tvMore.setVisibility(View.GONE);
    }

    @Override
    public void showExited() {
        ToastUtils.show("退出训练成功");
    }

    @Override
    public void showEmpty() {
        ToastUtils.show(getString(R.string.train_detail_motion_empty));
    }

    @Override
    public void showAllDownloaded() {
        ToastUtils.show("开始训练");
        // Restores the join row, re-enables the bottom bar through setDownloadingState(true), then
        // opens "training/<id>".
        llJoin.setVisibility(View.VISIBLE);
        llDownloadProgress.setVisibility(View.GONE);
        setDownloadingState(true);
        AppRouter.open(this, "training/" + trainId);
    }

    @OnClick(R.id.llBottom)
    public void onClickBottom() {
        // Taps go to presenter.showEmpty; runFlagTask decides whether the bar takes clicks at all.
        presenter.showEmpty();
    }

    @OnClick(R.id.tvMotionLabel)
    public void onClickMotionLabel() {
        // -1 fills the motion slot of the route, e.g. "train/motions/15/-1" for training 15.
        AppRouter.open(this, "train/motions/" + trainId + "/-1");
    }

    @OnClick(R.id.llSignIn)
    public void onClickSignIn() {
        AppRouter.open(this, "train/" + trainId + "/signIn");
    }

    @OnClick(R.id.llTrainIntroduce)
    public void onClickTrainIntroduce() {
        // The presenter's getTitle value is used as the URL of the introduction page; when it is
        // empty, a toast saying no description exists is shown instead of opening a page.
        if (TextUtils.isEmpty(presenter.getTitle())) {
            ToastUtils.show("暂无训练说明");
        } else {
            // 点击跳转网页
            Intent intent = new Intent(TrainDetailActivity.this, WebViewActivity.class);
            intent.putExtra("extra_url", presenter.getTitle());
            // The current training name becomes the title of the web page screen.
            intent.putExtra("extra_activity_title", tvTitle.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_detail);
        ButterKnife.bind(this);
        // mutate gives this app bar its own drawable state, so alpha 0 makes only this bar
        // transparent and not other views that share the same background resource.
        appBarLayout.getBackground().mutate().setAlpha(0);
        //加载motion
        motionAdapter = new MotionAdapter(null);
        rvMotion.setAdapter(motionAdapter);
        rvMotion.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row opens a route built from trainId, set in onStart, and the tapped
                // MotionDO's getMotionId.
                AppRouter.open(TrainDetailActivity.this, "train/motion/" + trainId + "/" +
                        ((MotionDO) motionAdapter.getData().get(position)).getMotionId());
            }
        });
        // A max of 1 lets runDetailTask pass the downloaded fraction directly.
        progressDownload.setMax(1f);
    }

    @OnClick(R.id.tvMore)
    public void onMore() {
        // Tapping more does nothing unless showTimesLeft has marked the training as joined.
        if (joined) {
            ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
                    .setOtherButtonTitles(new String[]{"退出训练"}).setCancelableOnTouchOutside(true)
                    .setListener(this).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start; the extra must parse as a long, or parseLong throws
        // NumberFormatException.
        trainId = Long.parseLong(getIntent().getStringExtra("id"));
        presenter.setTrainingId(trainId);
    }

    @NonNull
    @Override
    protected PresenterProvider<MotionListContract> createPresenterProvider() {
        return this.presenterProvider;
    }
}
