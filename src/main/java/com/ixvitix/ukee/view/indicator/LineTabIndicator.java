/*
 * Horizontally scrolling tab strip driven by a ViewPager. setViewPager requires the pager to have
 * an adapter, installs a PageListener on it and builds one TabView per page from the page titles;
 * tapping a tab moves the pager. PageListener stores the current page and swipe fraction, scrolls
 * the strip and invalidates, and onDraw then paints a full-width underline, an indicator line
 * interpolated between the current and next tab, and optional dividers. Expand mode and padding
 * are read only when tabs are built, so set them before setViewPager or call populateTabs again.
 */
package com.ixvitix.ukee.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * TabIndicator that marks the selected tab with a line
 */
public class LineTabIndicator extends HorizontalScrollView {
    private ViewPager viewPager;
    /**
     * Outside listener that PageListener forwards each pager event to after its own handling,
     * since PageListener occupies the pager's single listener slot.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    private TabReselectedListener tabReselectedListener;
    private LinearLayout tabContainer;

    /**
     * Set by populateTabs; stays 0 until a pager is attached, which makes scrollToTab and onDraw
     * return early.
     */
    private int tabCount;
    /**
     * Page index and fraction (0 to 1) toward the next page from the latest onPageScrolled; onDraw
     * reads both.
     */
    private int selectedPosition = 0;
    private float positionOffset = 0;
    /**
     * Colors are read from resources once per instance; no setter changes them.
     */
    private int indicatorColor = getContext().getResources().getColor(R.color.colorGreen);
    private int underlineColor = getContext().getResources().getColor(R.color.colorGreen);
    private int dividerColor = getContext().getResources().getColor(R.color.colorGreen);
    private int selectedTextColor = getContext().getResources().getColor(R.color.colorGreen);
    private int textColor = getContext().getResources().getColor(R.color.colorBlack);
    private int badgeTextColor = getContext().getResources().getColor(android.R.color.white);
    private Drawable badgeBackground = getContext().getResources().getDrawable(R.drawable.oval_corner7_5_red);
    private boolean expandEnabled = true;
    private boolean dividerEnabled = false;
    private boolean indicatorOnTop = false;
    private boolean scrollWithAnimation = true;

    /**
     * Values are written in dp (text sizes in sp); the constructor converts tabWidthOffset,
     * dividerPadding, tabPadding, dividerWidth, indicatorHeight and underlineHeight to pixels in
     * place, and TabView converts badgeSize.
     */
    private int tabTextSize = 14;
    private int badgeSize = 15;
    private int badgeTextSize = 12;
    /**
     * After conversion, the pixel gap kept left of the target tab when scrolling, so part of the
     * previous tab stays visible.
     */
    private int tabWidthOffset = 52;
    private float indicatorHeight = 3;
    private float underlineHeight = 0;
    private int dividerPadding = 12;
    private int tabPadding = 24;
    private int dividerWidth = 0;

    private Paint indicatorPaint;
    private Paint dividerPaint;

    /**
     * Last x given to scrollTo; scrollToTab skips calls that would not change it.
     */
    private int lastScrollX = 0;
    /**
     * Pixel width of each title's text, indexed by tab position and measured when the tab is
     * added; onDraw uses it to narrow the indicator.
     */
    private List<Integer> tabWidths = new ArrayList<>();

    public LineTabIndicator(Context context) {
        this(context, null);
    }

    public LineTabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lets the container stretch to the full width, so weighted tabs in expand mode share the
        // whole strip.
        setFillViewport(true);
        // HorizontalScrollView skips onDraw by default, and onDraw here paints the indicator.
        setWillNotDraw(false);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The tab row is fixed at 50dp tall whatever the view's own height.
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, metrics);
        tabContainer.setLayoutParams(layoutParams);
        addView(tabContainer);
        tabWidthOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabWidthOffset, metrics);
        dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding, metrics);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, metrics);
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, metrics);
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, metrics);
        underlineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight, metrics);
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    /**
     * Marks only the tab at position as selected and colors its title; each child is cast to
     * TabView, so the container must hold nothing else.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View child = tabContainer.getChildAt(i);
            boolean isSelected = (i == position);
            child.setSelected(isSelected);
            if (isSelected) {
                ((TabView) child).getTitleView().setTextColor(selectedTextColor);
            } else {
                ((TabView) child).getTitleView().setTextColor(textColor);
            }
        }
    }

    /**
     * positionOffset here is in pixels, not a fraction. Example: tab 2 with left 400 px, offset 0
     * and tabWidthOffset 156 px (52dp at density 3) scrolls to 244; tab 0 with offset 0 skips the
     * subtraction and scrolls to 0 rather than a negative target.
     */
    private void scrollToTab(int tabPosition, int positionOffset) {
        if (tabCount == 0) return;
        int newScrollX = tabContainer.getChildAt(tabPosition).getLeft() + positionOffset;
        if (tabPosition > 0 || positionOffset > 0) newScrollX -= tabWidthOffset;
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    /**
     * With expand on, each tab gets zero width and weight 1, so all tabs split the strip evenly;
     * with it off, tabs wrap their title plus tabPadding on each side.
     */
    private void addTab(final int position, String title) {
        TabView tabView = new TabView(getContext());
        tabView.getTitleView().setText(title);
        tabView.setFocusable(true);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires only when the tapped tab is already the current page.
                if (viewPager.getCurrentItem() == position && tabReselectedListener != null) {
                    tabReselectedListener.onTabReselected(position);
                }
                viewPager.setCurrentItem(position, scrollWithAnimation);
            }
        });
        if (expandEnabled == false) {
            tabView.setPadding(tabPadding, 0, tabPadding, 0);
        }
        final LinearLayout.LayoutParams lp_tab =
                expandEnabled ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        tabContainer.addView(tabView, position, lp_tab);

        Rect bounds = new Rect();
        // Measured with the title view's own paint, so the width matches the text as drawn.
        tabView.getTitleView().getPaint().getTextBounds(title, 0, title.length(), bounds);
        tabWidths.add(position, bounds.width());
    }

    /**
     * Clears each tab's background, then applies the selected and normal title colors for the
     * pager's current page.
     */
    private void refreshTabStyles() {
        for (int i = 0; i < this.tabCount; i++) {
            View v = this.tabContainer.getChildAt(i);
            v.setBackgroundColor(Color.TRANSPARENT);
        }
        updateTabSelection(viewPager.getCurrentItem());
    }

    /**
     * Rebuilds every tab from the adapter; call it again after the page count or titles change.
     * Each page must return a non-null title, since toString is called on it.
     */
    public void populateTabs() {
        this.tabContainer.removeAllViews();
        this.tabCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            addTab(i, viewPager.getAdapter().getPageTitle(i).toString());
        }
        refreshTabStyles();
    }

    public boolean getViewPagerScrollWithAnimation() {
        return scrollWithAnimation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout editor has no pager, and with no tabs there is nothing to measure.
        if (isInEditMode() || tabCount == 0) return;
        final int height = getHeight();
        indicatorPaint.setColor(underlineColor);
        if (indicatorOnTop) {
            canvas.drawRect(0, 0, tabContainer.getWidth(), underlineHeight, indicatorPaint);
        } else {
            canvas.drawRect(0, height - underlineHeight, tabContainer.getWidth(), height, indicatorPaint);
        }
        indicatorPaint.setColor(indicatorColor);
        View currentTab = tabContainer.getChildAt(selectedPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Interpolates only while a next tab exists. Example: tabs spanning 0–200 and 200–400 px
        // at offset 0.25 give a line from 50 to 250.
        if (positionOffset > 0f && selectedPosition < tabCount - 1) {
            View nextTab = tabContainer.getChildAt(selectedPosition + 1);
            final float nextTabLeft = nextTab.getLeft();
            final float nextTabRight = nextTab.getRight();
            lineLeft = (positionOffset * nextTabLeft + (1.0f - positionOffset) * lineLeft);
            lineRight = (positionOffset * nextTabRight + (1.0f - positionOffset) * lineRight);
        }
        if (indicatorOnTop) {
            canvas.drawRect(lineLeft, 0, lineRight, indicatorHeight, indicatorPaint);
        } else {
            // Continuing the example: a 200 px span with a title 80 px wide moves lineLeft to 110
            // and draws 110 to 190. The title width always comes from selectedPosition, even
            // mid-swipe toward the next tab.
            float tabWidth = lineRight - lineLeft;
            float titleWidth = tabWidths.get(selectedPosition);
            // narrow the line to the title's text width, centered in the tab
            if (tabWidth > titleWidth) {
                lineLeft += (tabWidth - titleWidth) / 2;
                canvas.drawRect(lineLeft, height - indicatorHeight, lineLeft + titleWidth, height, indicatorPaint);
            } else {
                canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
            }
        }
        // A divider sits at the right edge of each tab except the last, inset dividerPadding from
        // top and bottom; with dividerWidth 0 the paint draws a hairline.
        if (dividerEnabled) {
            dividerPaint.setColor(dividerColor);
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
            }
        }
    }

    /**
     * Needs setViewPager to have run first, because viewPager is used directly.
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, scrollWithAnimation);
    }

    public void setEnableDivider(boolean enable) {
        this.dividerEnabled = enable;
    }

    /**
     * Read only in addTab, so it affects tabs built afterwards.
     */
    public void setEnableExpand(boolean enable) {
        this.expandEnabled = enable;
    }

    /**
     * Read on each draw, so the change appears on the next invalidate.
     */
    public void setIndicatorOnTop(boolean indicatorOnTop) {
        this.indicatorOnTop = indicatorOnTop;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setOnTabReselectedListener(TabReselectedListener listener) {
        this.tabReselectedListener = listener;
    }

    /**
     * Fails with IllegalStateException when the pager has no adapter yet. Installing PageListener
     * replaces the pager's listener, so outside listeners must go through setOnPageChangeListener
     * on this view.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.setOnPageChangeListener(new PageListener());
        populateTabs();
    }

    public void setViewPagerScrollWithAnimation(boolean scrollWithAnimation) {
        this.scrollWithAnimation = scrollWithAnimation;
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Once a swipe settles, snaps the strip to the current tab with no extra offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToTab(viewPager.getCurrentItem(), 0);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            selectedPosition = position;
            LineTabIndicator.this.positionOffset = positionOffset;
            // Turns the swipe fraction into pixels of the current tab's width for scrollToTab;
            // invalidate then redraws the moving indicator.
            scrollToTab(position, (int) (positionOffset * tabContainer.getChildAt(position).getWidth()));
            invalidate();
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only title colors change here; the indicator position comes only from
            // onPageScrolled.
            updateTabSelection(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * Tab cell with a centered single-line title and a badge that starts hidden. The badge is a
     * badgeSize dp square anchored at the title's top right and pulled up and left by half its
     * size, so it straddles the title's corner.
     */
    private class TabView extends RelativeLayout {
        private TextView titleView;
        private TextView badgeView;

        public TabView(Context context) {
            super(context);
            initViews();
        }

        private void initViews() {
            titleView = new TextView(getContext());
            titleView.setId(R.id.tabText);
            // setTextSize takes sp, so dividing by fontScale cancels the system font scale and
            // keeps the title at a fixed size on screen.
            titleView.setTextSize(tabTextSize / getResources().getConfiguration().fontScale);
            titleView.setSingleLine(true);
            titleView.setGravity(Gravity.CENTER);
            LayoutParams titleViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleViewParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            addView(titleView, titleViewParams);
            badgeView = new TextView(getContext());
            badgeView.setId(R.id.tabBadge);
            badgeView.setTextSize(badgeTextSize / getResources().getConfiguration().fontScale);
            badgeView.setTextColor(badgeTextColor);
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setBackgroundDrawable(badgeBackground);
            badgeView.setVisibility(View.GONE);
            LayoutParams badgeViewParams = new LayoutParams(DensityUtil.dp2px(getContext(), badgeSize), DensityUtil.dp2px(getContext(), badgeSize));
            badgeViewParams.addRule(ALIGN_TOP, R.id.tabText);
            badgeViewParams.addRule(RIGHT_OF, R.id.tabText);
            badgeViewParams.topMargin = -badgeViewParams.height / 2;
            badgeViewParams.leftMargin = -badgeViewParams.width / 2;
            addView(badgeView, badgeViewParams);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * Called when the user taps the tab of the page already shown, before the pager is told to
     * select it again.
     */
    public interface TabReselectedListener {
        void onTabReselected(int position);
    }
}
