/* Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview:1.2.x), not served by Maven Central: only the members this app calls. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * A horizontal RecyclerView that keeps one item in the centre and moves one item per fling. A
 * drag that is let go snaps to the item nearest the centre. Side padding of half the free width
 * lets the first and the last item reach the centre too.
 */
public class DiscreteScrollView extends RecyclerView {

    private LinearLayoutManager layoutManager;
    private int currentPosition = NO_POSITION;
    private int pendingPosition = NO_POSITION;
    private boolean scrolling;
    private boolean paddingPending;
    private DiscreteScrollItemTransformer itemTransformer;
    private OnItemChangedListener<ViewHolder> onItemChangedListener;
    private ScrollStateChangeListener<ViewHolder> scrollStateChangeListener;

    private final Runnable settleNow = new Runnable() {
        @Override
        public void run() {
            settle(false);
        }
    };

    public DiscreteScrollView(Context context) {
        super(context);
        init(context);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The library's own view lays its items out with its own DiscreteScrollLayoutManager,
        // while this stub uses a plain horizontal LinearLayoutManager and centres items only
        // through the side padding set in onLayout and the snapping done in settle, so item
        // placement and scroll distances here prove nothing about the real view.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        setOnFlingListener(new OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int from = currentPosition != NO_POSITION ? currentPosition : closestPosition();
                if (from == NO_POSITION || velocityX == 0) {
                    return false;
                }
                int target = from + (velocityX > 0 ? 1 : -1);
                target = Math.max(0, Math.min(target, itemCount() - 1));
                smoothScrollToPosition(target);
                return true;
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    public void setOnItemChangedListener(OnItemChangedListener<?> listener) {
        this.onItemChangedListener = (OnItemChangedListener<ViewHolder>) listener;
    }

    @SuppressWarnings("unchecked")
    public void setScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        this.scrollStateChangeListener = (ScrollStateChangeListener<ViewHolder>) listener;
    }

    /** The adapter position of the centred item, or NO_POSITION before the first layout. */
    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= itemCount()) {
            return;
        }
        pendingPosition = position;
        layoutManager.scrollToPositionWithOffset(position, 0);
        post(settleNow);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (position < 0 || position >= itemCount()) {
            return;
        }
        pendingPosition = position;
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            int delta = centerDelta(view);
            if (delta != 0) {
                smoothScrollBy(delta, 0);
            } else {
                settle(true);
            }
        } else {
            super.smoothScrollToPosition(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0 && !paddingPending) {
            final int side = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (side != getPaddingLeft() || side != getPaddingRight()) {
                // Settling waits for the layout with the new padding.
                paddingPending = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        paddingPending = false;
                        int target = pendingPosition != NO_POSITION ? pendingPosition
                                : currentPosition != NO_POSITION ? currentPosition : 0;
                        setPadding(side, getPaddingTop(), side, getPaddingBottom());
                        if (target < itemCount()) {
                            // The layout keeps its scroll offset; start again from the item to centre.
                            pendingPosition = target;
                            layoutManager.scrollToPositionWithOffset(target, 0);
                        }
                    }
                });
            }
        }
        applyTransformer();
        if (getScrollState() == SCROLL_STATE_IDLE && (pendingPosition != NO_POSITION
                || currentPosition == NO_POSITION || currentPosition >= itemCount())) {
            post(settleNow);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            settle(true);
        } else if (!scrolling) {
            scrolling = true;
            ViewHolder holder = holderAt(currentPosition);
            if (scrollStateChangeListener != null && holder != null) {
                scrollStateChangeListener.onScrollStart(holder, currentPosition);
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
        ViewHolder current = holderAt(currentPosition);
        if (!scrolling || scrollStateChangeListener == null || current == null) {
            return;
        }
        float step = current.itemView.getWidth();
        if (step <= 0) {
            return;
        }
        // Negative while the next item moves in from the right, positive for the previous one.
        float progress = Math.max(-1f, Math.min(1f, -centerDelta(current.itemView) / step));
        int next = currentPosition + (progress < 0 ? 1 : -1);
        ViewHolder newHolder = holderAt(next);
        if (progress != 0 && newHolder != null) {
            scrollStateChangeListener.onScroll(progress, current, newHolder);
        }
    }

    /**
     * Centres the pending item (or else the one nearest the centre). When it is centred already it
     * becomes the current item: the scroll ends, and a change of item is reported.
     */
    private void settle(boolean animate) {
        if (paddingPending || isLayoutRequested()) {
            // onLayout posts the settling again.
            return;
        }
        if (itemCount() == 0) {
            pendingPosition = NO_POSITION;
            currentPosition = NO_POSITION;
            return;
        }
        View view = pendingPosition != NO_POSITION ? layoutManager.findViewByPosition(pendingPosition) : null;
        if (view == null) {
            pendingPosition = NO_POSITION;
            view = closestView();
        }
        if (view == null) {
            return;
        }
        int delta = centerDelta(view);
        if (Math.abs(delta) > 1) {
            if (animate) {
                smoothScrollBy(delta, 0);
                return;
            }
            scrollBy(delta, 0);
        }
        pendingPosition = NO_POSITION;
        int position = getChildAdapterPosition(view);
        if (position == NO_POSITION) {
            return;
        }
        boolean changed = position != currentPosition;
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(view);
        if (scrolling) {
            scrolling = false;
            if (scrollStateChangeListener != null) {
                scrollStateChangeListener.onScrollEnd(holder, position);
            }
        }
        if (changed && onItemChangedListener != null) {
            onItemChangedListener.onCurrentItemChanged(holder, position);
        }
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = child.getWidth();
            float position = width > 0 ? Math.max(-1f, Math.min(1f, centerDelta(child) / width)) : 0f;
            itemTransformer.transformItem(child, position);
        }
    }

    /** How far right of this view's centre the centre of the list is, in pixels (negative: left). */
    private int centerDelta(View view) {
        return (view.getLeft() + view.getRight()) / 2 - getWidth() / 2;
    }

    private View closestView() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (best == null || Math.abs(centerDelta(child)) < Math.abs(centerDelta(best))) {
                best = child;
            }
        }
        return best;
    }

    private int closestPosition() {
        View view = closestView();
        return view == null ? NO_POSITION : getChildAdapterPosition(view);
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    private int itemCount() {
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, @NonNull T currentHolder, @NonNull T newCurrent);
    }

    /** OnItemChangedListener under its obfuscated name, as TrainHistoryDurationScrollListener uses it. */
    public interface a_2<T extends ViewHolder> extends OnItemChangedListener<T> {

        void a(T viewHolder, int adapterPosition);

        @Override
        default void onCurrentItemChanged(T viewHolder, int adapterPosition) {
            a(viewHolder, adapterPosition);
        }
    }

    /** ScrollListener under its obfuscated name, as the in-tree b.a_2 wraps it. */
    public interface b_2<T extends ViewHolder> {

        void a(float scrollPosition, @NonNull T currentHolder, @NonNull T newCurrent);
    }

    /** ScrollStateChangeListener under its obfuscated name: a = onScroll, onScrollStart; b = onScrollEnd. */
    public interface c_2<T extends ViewHolder> extends ScrollStateChangeListener<T> {

        void a(float scrollPosition, @NonNull T currentHolder, @NonNull T newCurrent);

        void a(@NonNull T currentItemHolder, int adapterPosition);

        void b(@NonNull T currentItemHolder, int adapterPosition);

        @Override
        default void onScroll(float scrollPosition, T currentHolder, T newCurrent) {
            a(scrollPosition, currentHolder, newCurrent);
        }

        @Override
        default void onScrollStart(T currentItemHolder, int adapterPosition) {
            a(currentItemHolder, adapterPosition);
        }

        @Override
        default void onScrollEnd(T currentItemHolder, int adapterPosition) {
            b(currentItemHolder, adapterPosition);
        }
    }
}
