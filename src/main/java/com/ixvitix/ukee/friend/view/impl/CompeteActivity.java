/*
 * Screen for comparing training energy among friends. It shows the current user's energy, training
 * duration and completion count, plus completed days when the presenter supplies them, and hosts a
 * two-page ViewPager of RankFragment instances. The presenter drives the CompeteView callbacks.
 * loadTrainingRecord runs on every onStart and whenever page 0 is selected, while loadWeekData
 * runs when page 1 is selected. The tvToday and tvTotal tabs switch pages, and onPageSelected
 * keeps their selected state in step with the page, whether the change came from a tap or a swipe.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.friend.di.CompeteComponentImpl;
import com.ixvitix.ukee.friend.di.FriendRankModule;
import com.ixvitix.ukee.friend.presenter.TrainingPresenter;
import com.ixvitix.ukee.friend.view.CompeteView;
import com.ixvitix.ukee.util.DensityUtil;

import javax.inject.Inject;

public final class CompeteActivity
        extends BaseActivity<TrainingPresenter, CompeteView>
        implements CompeteView, ViewPager.OnPageChangeListener {

    @BindView(R.id.llCompetedDays) LinearLayout llCompetedDays;

    @BindView(R.id.tvShare) TextView tvShare;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;

    @BindView(R.id.tvToday) TextView tvToday;
    @BindView(R.id.tvTotal) TextView tvTotal;

    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tvMyEnergy) TextView tvMyEnergy;
    @BindView(R.id.tvTrainDuration) TextView tvTrainDuration;
    @BindView(R.id.tvCompleteCount) TextView tvCompleteCount;
    @BindView(R.id.tvCompleteDays) TextView tvCompleteDays;

    @Inject PresenterProvider<TrainingPresenter> presenterHolder;

    @Override
    protected String getTitleText() {
        return "好友能量值比拼";
    }

    @Override
    public void showEnergy(int energy) {
        tvMyEnergy.setText(String.valueOf(energy));
    }

    @Override
    public void showTrainDuration(long minutes) {
        // The value is divided by 60 with truncation, so 150 gives 2, shown as "2 分钟" with only
        // the digits at 20sp.
        final int minute = (int) (minutes / 60);

        SpannableStringBuilder ssb = new SpannableStringBuilder(minute + " 分钟");
        // The span covers only the number's characters, from 0 to the length of its decimal text.
        // INCLUSIVE_EXCLUSIVE extends it to text inserted at the start but not to text added at
        // the end.
        ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp(this, 20)),
                0, String.valueOf(minute).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvTrainDuration.setText(ssb);
    }


    @Override
    public void showCompleteCount(int count) {
        // Uses the same number-plus-unit styling as the duration: 12 becomes "12 次" with its first
        // two characters at 20sp.
        final SpannableStringBuilder ssb = new SpannableStringBuilder(count + " 次");
        ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp(this, 20)),
                0, String.valueOf(count).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCompleteCount.setText(ssb);
    }

    @Override
    public void showCompleteDays(int days) {
        // Makes the days row visible on every call, which undoes any earlier hideCompletedDays.
        llCompetedDays.setVisibility(View.VISIBLE);
        final SpannableStringBuilder ssb = new SpannableStringBuilder(days + " 天");
        ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp(this, 20)),
                0, String.valueOf(days).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCompleteDays.setText(ssb);
    }

    @Override
    public void hideCompletedDays() {
        llCompetedDays.setVisibility(View.GONE);
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    /**
     * Maps each tab to a page index, and any other id does nothing. ViewPager sends no page change
     * when the tab already showing is tapped, so nothing is reloaded in that case.
     */
    @OnClick
    public void onClickTab(View view) {
        switch (view.getId()) {
            case R.id.tvToday:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvTotal:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @NonNull
    @Override
    protected PresenterProvider<TrainingPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds the component from the current user provider and a FriendRankModule, and fills
        // presenterHolder, which createPresenterProvider returns.
        CompeteComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new FriendRankModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compete);
        ButterKnife.bind(this);
        // Hides the share action, makes the title white, and preselects the today tab to match the
        // pager's starting page 0.
        tvShare.setVisibility(View.GONE);
        tvTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
        tvToday.setSelected(true);

        // ViewPager does not call onPageSelected for the starting page, so page 0's data comes
        // from the loadTrainingRecord call in onStart.
        viewPager.setAdapter(new CompetePagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs every time the activity starts, so the page-0 training record is reloaded even
        // while page 1 is showing.
        presenter.loadTrainingRecord();
    }


    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem runs
     * only the first time each page is needed.
     */
    private class CompetePagerAdapter extends FragmentPagerAdapter {

        public CompetePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 creates RankFragment(4) and page 1 creates RankFragment(5).
            return new RankFragment(position + 4);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 do nothing, and getCount limits the pager to those two.
        if(position == 0) {
            presenter.loadTrainingRecord();
            tvToday.setSelected(true);
            tvTotal.setSelected(false);
        } else if(position == 1) {
            presenter.loadWeekData();
            tvToday.setSelected(false);
            tvTotal.setSelected(true);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
