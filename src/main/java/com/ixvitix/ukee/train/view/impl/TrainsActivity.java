/*
 * Shows each training type as a page of a ViewPager, with a tab strip above it that follows the
 * pager. The injected presenter reports types through showTypes, which hands the same list to
 * TrainsPagerAdapter (one TrainListFragment per type) and TypeNavigatorAdapter (one title per
 * type). It then refreshes both, so pages and titles stay one-to-one. Both adapters report zero
 * items until that first call. showTypes uses both adapters without a null check, so it works only
 * after onCreate has created them.
 */
package com.ixvitix.ukee.train.view.impl;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.TrainingTypeDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.train.di.StatsModule;
import com.ixvitix.ukee.train.di.TrainsActivityComponent;
import com.ixvitix.ukee.train.presenter.EmptyContract;
import com.ixvitix.ukee.train.view.TrainingTypeView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TrainsActivity extends BaseActivity<EmptyContract, TrainingTypeView> implements TrainingTypeView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpTrains)
    ViewPager vpTrains;

    /**
     * Filled by the component in inject and handed back unchanged by createPresenterProvider.
     */
    PresenterProvider<EmptyContract> presenterProvider;

    TrainsPagerAdapter pagerAdapter;

    TypeNavigatorAdapter navigatorAdapter;

    @Override
    protected String getTitleText() {
        return "全部训练";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // StatsModule goes in as the trains module, and the built component then injects this
        // activity, which is where presenterProvider gets its value.
        TrainsActivityComponent.builder()
                .appComponent(userProvider)
                .trainsModule(new StatsModule())
                .build()
                .inject(this);
    }

    @Override
    public void showTypes(List<TrainingTypeDO> trainingTypes) {
        // Both adapters keep a reference to the same list rather than a copy. Each is notified
        // after its list is set, so the pager and the tab strip recount together; a null list
        // leaves both with zero items.
        pagerAdapter.setTypes(trainingTypes);
        pagerAdapter.notifyDataSetChanged();
        navigatorAdapter.setTypes(trainingTypes);
        navigatorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trains);
        // Views must be bound here, before vpTrains and magicIndicator are used below.
        ButterKnife.bind(this);

        pagerAdapter = new TrainsPagerAdapter(getSupportFragmentManager());
        vpTrains.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        navigatorAdapter = new TypeNavigatorAdapter();
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Ties the indicator to the pager's scroll and selection events so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, vpTrains);
        ((android.support.v7.widget.Toolbar) findViewById(R.id.toolbar)).getMenu().add("搜索")
                .setOnMenuItemClickListener(item -> { com.ixvitix.ukee.util.AppRouter.open(this, "train/search"); return true; });

    }


    @NonNull
    @Override
    protected PresenterProvider<EmptyContract> createPresenterProvider() {
        return presenterProvider;
    }


    /**
     * Supplies one fragment per type. FragmentPagerAdapter calls getItem only for a position it
     * holds no fragment for, so once a fragment is made it stays with its position.
     */
    class TrainsPagerAdapter extends FragmentPagerAdapter {
        private List<TrainingTypeDO> types;

        public TrainsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setTypes(List<TrainingTypeDO> types) {
            this.types = types;
        }

        @Override
        public int getCount() {
            // Before the first showTypes, types is null and the pager shows no pages.
            return types != null ? types.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Builds the page from the type id alone; the pager asks only for positions below
            // getCount, so types is non-null whenever this runs.
            return new TrainListFragment(types.get(position).getTypeId());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).getTypeName();
        }
    }

    /**
     * Builds the tab strip: one title view per type, plus a single line indicator under the
     * selected tab.
     */
    class TypeNavigatorAdapter extends CommonNavigatorAdapter {
        private List<TrainingTypeDO> types;

        @Override
        public int getCount() {
            return types != null ? types.size() : 0;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // Line height and width come from dimension resources in pixels, and the indicator is
            // clickable and drawn in the app's green.
            linePagerIndicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.navigator_line_height));
            linePagerIndicator.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.navigator_line_width));
            linePagerIndicator.setClickable(true);
            linePagerIndicator.setColors(context.getResources().getColor(R.color.colorGreen));
            return linePagerIndicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            CommonPagerTitleView titleView = new CommonPagerTitleView(context);
            // Each tab inflates its own title layout and shows the type name. The select and
            // deselect callbacks flip the TextView's selected state so the layout can style the
            // current tab, while scroll progress in onEnter and onLeave is ignored.
            titleView.setContentView(R.layout.natigator_title_view);
            ((TextView) titleView.findViewById(R.id.tvNavigatorTitle)).setText(types.get(position).getTypeName());
            titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    titleView.findViewById(R.id.tvNavigatorTitle).setSelected(true);
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    titleView.findViewById(R.id.tvNavigatorTitle).setSelected(false);
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}
            });
            // tapping a title switches to its page
            titleView.setOnClickListener(view -> vpTrains.setCurrentItem(position));
            return titleView;
        }

        /**
         * Must be followed by notifyDataSetChanged for the strip to redraw, as showTypes does.
         */
        public void setTypes(List<TrainingTypeDO> types) {
            this.types = types;
        }
    }
}
