/*
 * Fades an AppBarLayout's background and toggles its toolbar title as the nested scrolling view
 * moves: the bar is transparent at the top and opaque once scrolled past a pixel height read from
 * resources. The on* callbacks from CoordinatorLayout cast the child to AppBarLayout and pass it
 * to the handle* methods, which call updateToolbarAlpha. A fling instead posts a ScrollChecker,
 * which re-reads the scroll offset every 100 ms until two reads match. The runs of the checker
 * share the lastScrollY field.
 */
package com.ixvitix.ukee.view.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.ixvitix.ukee.R;

public class AppBarLayoutAlphaBehavior extends CoordinatorLayout.Behavior {
    /**
     * Scroll offset in pixels at which the background reaches full opacity, loaded from
     * R.dimen.toolbar_alpha_max_height in the constructor.
     */
    private int alphaEndY = 0;
    private int alphaStartY = 0;
    /**
     * Offset seen by the last ScrollChecker pass; a pass that reads the same value ends the
     * polling.
     */
    private int lastScrollY = 0;
    private static final String logTag = AppBarLayoutAlphaBehavior.class.getSimpleName();


    private class ScrollChecker implements Runnable {
        private View header;
        private View scrollView;

        public ScrollChecker(View view, View view2) {
            this.header = view;
            this.scrollView = view2;
        }

        @Override
        public void run() {
            int scrollY = this.scrollView.getScrollY();
            // Equal offsets mean the view has settled, so the checker stops and drops its view
            // references. A fling that starts with the view already at lastScrollY ends on the
            // first pass without an update.
            if (AppBarLayoutAlphaBehavior.this.lastScrollY == scrollY) {
                this.scrollView.removeCallbacks(this);
                this.scrollView = null;
                this.header = null;
                return;
            }
            AppBarLayoutAlphaBehavior.this.lastScrollY = this.scrollView.getScrollY();
            AppBarLayoutAlphaBehavior.this.updateToolbarAlpha(this.header, this.scrollView);
            this.scrollView.postDelayed(this, 100);
        }
    }

    public AppBarLayoutAlphaBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.alphaStartY = 0;
        this.alphaEndY = context.getResources().getDimensionPixelSize(R.dimen.toolbar_alpha_max_height);
    }

    private void setToolbarTitleVisibility(View view, int i) {
        if (view != null) {
            view = view.findViewById(R.id.toolbar);
            if (view != null) {
                view = view.findViewById(R.id.tvToolbarTitle);
                if (view != null) {
                    view.setVisibility(i);
                }
            }
        }
    }

    private void updateToolbarAlpha(View header, View scrollView) {
        int scrollY = scrollView.getScrollY();
        // Three bands. At or below the start (0), the background is clear and the title hidden (8
        // is View.GONE). Between start and end, alpha rises linearly. At or past the end, the
        // background is fully opaque and the title shown (0 is View.VISIBLE).
        if (scrollY <= this.alphaStartY) {
            header.getBackground().mutate().setAlpha(0);
            setToolbarTitleVisibility(header, 8);
        } else if (scrollY > this.alphaStartY && scrollY < this.alphaEndY) {
            // Example with alphaEndY = 300: scrollY 150 gives 150 / 300 * 255 = 127.5, which
            // rounds to 128. The title shows once scrollY reaches 100, a third of the end height.
            int round = Math.round((float) (scrollY - this.alphaStartY) / ((float) this.alphaEndY) * 255.0f);
            header.getBackground().mutate().setAlpha(round);
            if (scrollY >= this.alphaEndY / 3) {
                setToolbarTitleVisibility(header, 0);
            } else {
                setToolbarTitleVisibility(header, 8);
            }
        } else if (scrollY >= this.alphaEndY) {
            setToolbarTitleVisibility(header, 0);
            header.getBackground().mutate().setAlpha(255);
        }
    }

    public void handleStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view) {
        updateToolbarAlpha(appBarLayout, view);
    }

    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int i2, int i3, int i4) {
        updateToolbarAlpha(appBarLayout, view);
    }

    public boolean handleNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, float f, float f2, boolean z) {
        // Returns false, so the fling is not consumed here and the scrolling view still performs
        // it.
        view.post(new ScrollChecker(appBarLayout, view));
        return false;
    }

    public boolean handleStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, View view2, int i) {
        // Accepts every nested scroll, so the scroll and stop callbacks reach this behavior.
        return true;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        return handleNestedFling(coordinatorLayout, (AppBarLayout) child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        handleNestedScroll(coordinatorLayout, (AppBarLayout) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return handleStartNestedScroll(coordinatorLayout, (AppBarLayout) child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        handleStopNestedScroll(coordinatorLayout, (AppBarLayout) child, target);
    }
}
