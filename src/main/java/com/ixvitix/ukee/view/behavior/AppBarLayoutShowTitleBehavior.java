/*
 * Shows or hides the AppBarLayout's toolbar title according to the nested scrolling view's offset,
 * without changing the background. Scroll and stop callbacks cast the child to AppBarLayout and
 * call updateTitleVisibility directly. A fling posts a ScrollChecker, which re-reads the offset
 * every 100 ms and stops once two reads match, tracked in the shared lastScrollY. The threshold
 * comes from R.dimen.toolbar_alpha_max_height.
 */
package com.ixvitix.ukee.view.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.ixvitix.ukee.R;

public class AppBarLayoutShowTitleBehavior extends CoordinatorLayout.Behavior {
    /**
     * Pixel height loaded in the constructor; the title appears at a third of this value.
     */
    private int alphaEndY = 0;
    private int alphaStartY = 0;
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
            // A repeated offset means the view has stopped, so the runnable removes itself and
            // drops its view references instead of rescheduling.
            if (AppBarLayoutShowTitleBehavior.this.lastScrollY == scrollY) {
                this.scrollView.removeCallbacks(this);
                this.scrollView = null;
                this.header = null;
                return;
            }
            AppBarLayoutShowTitleBehavior.this.lastScrollY = this.scrollView.getScrollY();
            AppBarLayoutShowTitleBehavior.this.updateTitleVisibility(this.header, this.scrollView);
            this.scrollView.postDelayed(this, 100);
        }
    }

    public AppBarLayoutShowTitleBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.alphaStartY = 0;
        this.alphaEndY = context.getResources().getDimensionPixelSize(R.dimen.toolbar_alpha_max_height);
    }

    private void setTitleVisibility(View view, int i) {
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

    private void updateTitleVisibility(View header, View scrollView) {
        int scrollY = scrollView.getScrollY();
        // Example with alphaEndY = 300: offset 0 hides the title (8 is View.GONE) and 50 keeps it
        // hidden. Offsets 100 through 299 show it (0 is View.VISIBLE), since 300 / 3 = 100, and
        // 300 or more also shows it.
        if (scrollY <= this.alphaStartY) {
            setTitleVisibility(header, 8);
            return;
        }
        // This branch only acts on offsets at or past alphaEndY, since offsets at or below
        // alphaStartY returned above. If alphaEndY is zero or less, every positive offset lands
        // here and shows the title.
        if (scrollY <= this.alphaStartY || scrollY >= this.alphaEndY) {
            if (scrollY >= this.alphaEndY) {
                setTitleVisibility(header, 0);
            }
        } else if (scrollY >= this.alphaEndY / 3) {
            setTitleVisibility(header, 0);
        } else {
            setTitleVisibility(header, 8);
        }
    }

    public void handleStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view) {
        updateTitleVisibility(appBarLayout, view);
    }

    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int i2, int i3, int i4) {
        updateTitleVisibility(appBarLayout, view);
    }

    public boolean handleNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, float f, float f2, boolean z) {
        // Returns false, so the scrolling view still runs the fling while the posted checker
        // follows it.
        view.post(new ScrollChecker(appBarLayout, view));
        return false;
    }

    public boolean handleStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, View view2, int i) {
        // Always accepts the nested scroll, so later scroll and stop callbacks are delivered.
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
