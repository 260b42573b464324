/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.5.0), not served by Maven Central: only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of titles, one per page, with an indicator drawn over the row.
 * Both come from a {@link CommonNavigatorAdapter} and are built again when it reports a change.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int currentIndex;
    private float lastScroll;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout strip = new FrameLayout(context);
        scrollView.addView(strip, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        strip.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorContainer = new FrameLayout(context);
        strip.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // This stub builds the titles and indicator as soon as an adapter is set, while the
        // library's CommonNavigator builds them when a MagicIndicator attaches it through
        // setNavigator, so here the views exist even before the navigator is shown.
        build();
    }

    private void build() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        indicator = null;
        positions.clear();
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            if (titleView instanceof View) {
                titleContainer.addView((View) titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        lastScroll = currentIndex;
        markSelected();
        requestLayout();
    }

    /** Tells every title whether it is the current one. */
    private void markSelected() {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == currentIndex) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = child.getLeft();
            data.right = child.getRight();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(currentIndex, 0, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleContainer.getChildCount();
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        // In this stub the title at position always gets onLeave and the next title onEnter, both
        // with positionOffset, whichever way the pager moves. The library's CommonNavigator swaps
        // them when scrolling right to left: the next title leaves and the current one enters,
        // each with 1 minus the offset.
        if (positionOffset > 0 && position + 1 < count) {
            View leaving = titleContainer.getChildAt(position);
            View entering = titleContainer.getChildAt(position + 1);
            if (leaving instanceof IPagerTitleView) {
                ((IPagerTitleView) leaving).onLeave(position, count, positionOffset, leftToRight);
            }
            if (entering instanceof IPagerTitleView) {
                ((IPagerTitleView) entering).onEnter(position + 1, count, positionOffset, leftToRight);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        markSelected();
        // Brings the selected title into the middle of the visible row where the row allows.
        if (position < positions.size()) {
            PositionData data = positions.get(position);
            scrollView.smoothScrollTo(data.centerX() - scrollView.getWidth() / 2, 0);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
