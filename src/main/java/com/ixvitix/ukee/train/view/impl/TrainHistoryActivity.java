/*
 * Shows training history in four pages (day, week, month and total) inside a ViewPager whose page
 * index matches a tab's position in tabViews. onCreate binds the views, gives each tab a
 * TabClickListener and registers the activity as page listener. Tab clicks move the pager, and
 * swipes move the highlight. Each page is a TrainHistoryDurationFragment that DurationPagerAdapter
 * builds from its position.
 */
package com.ixvitix.ukee.train.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.train.di.HistoryActivityModule;
import com.ixvitix.ukee.train.di.TrainHistoryComponentImpl;
import com.ixvitix.ukee.train.presenter.IdleContract;

/**
 * 显示训练历史，按日、周、月、总计分页
 */
public final class TrainHistoryActivity extends BaseActivity<IdleContract, Object>
    implements ViewPager.OnPageChangeListener{
    PresenterProvider<IdleContract> presenterProvider;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tvDay)
    TextView tvDay;

    @BindView(R.id.tvWeek)
    TextView tvWeek;

    @BindView(R.id.tvMonth)
    TextView tvMonth;

    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tabs in pager order: index 0 is day, 1 week, 2 month and 3 total. It is filled in onCreate,
     * so it holds nulls until then.
     */
    View[] tabViews = new View[4];

    @Override
    protected String getTitleText() {
        return "训练历史";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        TrainHistoryComponentImpl
                .builder()
                .setAppComponent(currentUserProvider)
                .setModule(new HistoryActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_history);

        ButterKnife.bind(this);

        // The pager opens on page 0, so the day tab is highlighted up front to match.
        tvDay.setSelected(true);
        // The limit counts pages on each side of the current one, so 4 covers the other three
        // pages. Every fragment stays alive instead of being rebuilt when tabs switch.
        viewPager.setOffscreenPageLimit(4);

        tabViews[0] = tvDay;
        tabViews[1] = tvWeek;
        tabViews[2] = tvMonth;
        tabViews[3] = tvTotal;

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new TabClickListener(i));
        }

        viewPager.addOnPageChangeListener(this);

        viewPager.setAdapter(new DurationPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps exactly one tab selected. For example, swiping to page 2 selects tvMonth and deselects
     * the other three.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tab 点击监听器
     */
    private class TabClickListener implements View.OnClickListener {
        private int index;

        public TabClickListener(int index) {
            this.index = index;
        }

        /**
         * Highlights first because setCurrentItem on the page already shown does not call
         * onPageSelected. When the page does change, onPageSelected repeats the same selection.
         */
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabViews.length; i++) {
                tabViews[i].setSelected(i == index);
            }

            viewPager.setCurrentItem(index);
        }
    }

    private class DurationPagerAdapter extends FragmentStatePagerAdapter {
        public DurationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at four to match tabViews. Positions 0 to 3 are passed straight to the
            // fragment.
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            TrainHistoryDurationFragment fragment = new TrainHistoryDurationFragment(position);
            return fragment;
        }
    }

    /**
     * Nothing in this class assigns presenterProvider, so this returns whatever was set elsewhere,
     * or null if nothing was.
     */
    @NonNull
    @Override
    protected PresenterProvider<IdleContract> createPresenterProvider() {
        return presenterProvider;
    }
}
