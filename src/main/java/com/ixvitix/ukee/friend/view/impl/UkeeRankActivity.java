/*
 * Shows three leaderboards: a ViewPager of RankFragment pages kept in step with a horizontal
 * DiscreteScrollView picker. The picker has 50 items that cycle through three tabs, so the tab for
 * any item is its position % 3. When the picker stops scrolling, it selects the matching page.
 * When a page is selected, the header title is updated and the picker scrolls to the nearest item
 * for that tab. rankId is read from the intent's "id" extra and passed to every page.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.friend.di.UkeeRankComponentImpl;
import com.ixvitix.ukee.friend.di.UkeeRankModule;
import com.ixvitix.ukee.friend.presenter.EmptyPresenter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class UkeeRankActivity extends BaseActivity<EmptyPresenter, Object> {
    /**
     * Set by the component in inject and returned from createPresenterProvider.
     */
    PresenterProvider<EmptyPresenter> presenterProvider;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.dividerToolbar)
    View dividerToolbar;
    @BindView(R.id.pickerRank)
    DiscreteScrollView pickerRank;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvRankType)
    TextView tvRankType;
    @BindView(R.id.tvBack)
    IconFontTextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private RankPickerAdapter pickerAdapter;
    private RankPagerAdapter pagerAdapter;
    /**
     * Parsed once in onCreate and passed to each RankFragment that RankPagerAdapter creates.
     */
    private long rankId;
    /**
     * Header text indexed by ViewPager page 0 to 2, in the same order as the picker's labels at
     * position % 3.
     */
    private String[] rankTitles = {
            "本周训练时长排行榜",
            "本周能量值排行榜",
            "本周训练次数排行榜",
    };

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return "示例排行榜";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        UkeeRankComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new UkeeRankModule())
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ukee_rank);
        ButterKnife.bind(this);
        // The extra must be a decimal string. A missing extra or non-numeric text makes parseLong
        // throw, and onCreate fails.
        rankId = Long.parseLong(getIntent().getStringExtra("id"));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tvBack.setTextColor(getResources().getColor(R.color.colorWhite));
        dividerToolbar.setVisibility(View.GONE);
        pickerAdapter = new RankPickerAdapter();
        ScaleTransformer transformer = new ScaleTransformer.Builder()
                .setMinScale(0.625f)
                .build();
        pickerRank.setItemTransformer(transformer);
        // Left gap between picker items, derived from the screen width
        int offset = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 80) * 3 - DensityUtil.dp2px(this, 100)) / 2;
        pickerRank.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only items after the first get the gap, so space appears between items and not
                // before the first one.
                if (parent.getChildLayoutPosition(view) > 0)
                    outRect.left = offset;
            }
        });
        pickerRank.setAdapter(pickerAdapter);
        pickerRank.setScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            // 0.5 is both the dimmest alpha and the size of the fade.
            float baseAlpha = 0.5f;

            @Override
            public void onScroll(float scrollPosition, @NonNull RecyclerView.ViewHolder currentHolder, @NonNull RecyclerView.ViewHolder newCurrent) {
                // At scrollPosition 0 the current item has alpha 1 and the incoming item 0.5. At
                // magnitude 1 these swap, and halfway (0.5) both are 0.75.
                currentHolder.itemView.setAlpha((1 - Math.abs(scrollPosition)) * baseAlpha + baseAlpha);
                newCurrent.itemView.setAlpha(1 - (1 - Math.abs(scrollPosition)) * baseAlpha);
            }

            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // Maps the settled picker item to its tab. For example, landing on item 7 selects
                // page 1.
                viewPager.setCurrentItem(adapterPosition % 3);
            }
        });
        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Picker item 1 and page 1 start together, matching the item bindTabViewHolder draws fully
        // opaque. The title is set by hand because the page listener is not registered yet, so no
        // callback fires for this selection.
        pickerRank.scrollToPosition(1);
        viewPager.setCurrentItem(1);
        tvRankType.setText(rankTitles[1]);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvRankType.setText(rankTitles[position]);
                // When the picker already shows the selected tab, nothing scrolls. This also stops
                // a picker-driven page change from scrolling the picker back again.
                if (position != pickerRank.getCurrentItem() % 3) {
                    int index = pickerRank.getCurrentItem() % 3;
                    // Moves within the picker's current group of three. For example, from item 10
                    // (tab 1) with page 0 selected, the target is 10 + 0 - 1 = 9. From item 49
                    // with page 2, the target is 50, which is out of range, so it steps back to
                    // 47, which is also tab 2.
                    int target = pickerRank.getCurrentItem() + position - index;
                    if (target >= pickerAdapter.getItemCount()) {
                        target -= 3;
                    }
                    pickerRank.smoothScrollToPosition(target);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }

    @NonNull
    @Override
    protected PresenterProvider<EmptyPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    private class RankPagerAdapter extends FragmentPagerAdapter {

        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Page index maps to rank type as 0 to 2, 1 to 1 and 2 to 3. FragmentPagerAdapter asks
            // for a page only when the FragmentManager does not already hold its fragment.
            int rankType = 1;
            if (position == 0) {
                rankType = 2;
            } else if (position == 1) {
                rankType = 1;
            } else {
                rankType = 3;
            }
            return new RankFragment(rankType, rankId);
        }
    }

    /**
     * Supplies 50 picker items that repeat the three icons and labels in order, so items sharing a
     * position % 3 show the same tab.
     */
    public class RankPickerAdapter extends RecyclerView.Adapter {
        private int[] icons = {R.drawable.ranking_time_show, R.drawable.ranking_energy_show, R.drawable.ranking_times_show};
        private String[] labels = {"时长榜", "能量榜", "次数榜"};

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The view type is passed along, but one layout serves every item.
            int type = i;
            return createTabViewHolder(viewGroup, type);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            RankTypeViewHolder rankTypeViewHolder = (RankTypeViewHolder) viewHolder;
            bindTabViewHolder(rankTypeViewHolder, i);
        }

        public RankTypeViewHolder createTabViewHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ukee_rank_tab, parent, false);
            return new RankTypeViewHolder(view);
        }

        public void bindTabViewHolder(RankTypeViewHolder holder, int position) {
            holder.ivRankType.setImageResource(icons[position % 3]);
            holder.tvRankType.setText(labels[position % 3]);
            // Only item 1 starts fully opaque, matching the initial scrollToPosition(1). A holder
            // rebound at another position is reset to 0.5 here, and onScroll changes alpha from
            // then on.
            holder.itemView.setAlpha(position == 1 ? 1f : 0.5f);
        }

        @Override
        public int getItemCount() {
            // A fixed count of 50 rows; onPageSelected keeps its scroll targets below this bound
            // by stepping back 3.
            return 50;
        }

        public class RankTypeViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivRankType)
            ImageView ivRankType;
            @BindView(R.id.tvRankType)
            TextView tvRankType;

            public RankTypeViewHolder(View itemView) {
                super(itemView);
                // Fills ivRankType and tvRankType from the inflated item view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
