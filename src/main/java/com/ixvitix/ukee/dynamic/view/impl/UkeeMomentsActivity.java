/*
 * Hosts four moment feeds in a swipeable pager with a tab indicator. Each page is a
 * HomeDynamicFragment created with a type code chosen by its tab position. The tab titles come
 * from a fixed array in the same order. The presenter provider is supplied through the Dagger
 * component built in inject.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.contract.ShareContract;
import com.ixvitix.ukee.dynamic.inject.MomentsModule;
import com.ixvitix.ukee.dynamic.inject.UkeeMomentsComponent;
import com.ixvitix.ukee.home.view.impl.HomeDynamicFragment;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.view.indicator.LineTabIndicator;

public final class UkeeMomentsActivity extends BaseActivity<ShareContract, Object> {

    PresenterProvider<ShareContract> presenterProvider;
    @BindView(R.id.indicatorMoments)
    LineTabIndicator indicatorMoments;
    @BindView(R.id.vpMoments)
    ViewPager vpMoments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ukee_moments);
        ButterKnife.bind(this);
        // With four pages, a limit of 4 keeps every page alive once created, since no page is more
        // than three away from the current one.
        vpMoments.setOffscreenPageLimit(4);
        vpMoments.setAdapter(new MomentsPagerAdapter(getSupportFragmentManager()));
        indicatorMoments.setViewPager(vpMoments);
    }

    @Override
    protected String getTitleText() {
        return "示例圈";
    }


    private class MomentsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Tab positions give the pager's page order, and the type codes below are a separate
         * numbering, so a position and its type differ: position 0 uses type 2, 1 uses 4, 2 uses
         * 3, and 3 uses 1.
         */
        private final int followTab = 0;
        private final int recommendTab = 1;
        private final int classmateTab = 2;
        private final int allTab = 3;


        private final int allType = 1;
        private final int followType = 2;
        private final int classmateType = 3;
        private final int recommendType = 4;


        /**
         * Indexed by position, so its order must match the tab constants above; getPageTitle
         * throws for any position outside 0 to 3.
         */
        private final String[] titles = {"关注","推荐", "同学","全部" };

        public MomentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of tabs and titles; a larger count would make getItem
            // return null and getPageTitle overrun the array.
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case followTab:
                    fragment = new HomeDynamicFragment(followType);
                    break;
                case recommendTab:
                    fragment = new HomeDynamicFragment(recommendType);
                    break;

                case classmateTab:
                    fragment = new HomeDynamicFragment(classmateType);
                    break;

                case allTab:
                    fragment = new HomeDynamicFragment(allType);
                    break;

            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        UkeeMomentsComponent.builder()
                .setAppComponent(userProvider)
                .setMomentsModule(new MomentsModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<ShareContract> createPresenterProvider() {
        return presenterProvider;
    }
}
