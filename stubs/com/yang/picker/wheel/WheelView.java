/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.yang.picker.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items from an AbstractWheelTextAdapter: the current item sits in the middle
 * band, visibleItems rows are shown, and dragging or flinging turns the wheel, which then settles
 * on the nearest item. The current item changes row by row while the wheel turns, and each change
 * is told to the changing listeners; a tap on any row is told to the clicking listeners.
 */
public class WheelView extends View {

    private static final int DEFAULT_DURATION = 400;

    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    /** How far (px) the rows have moved up from the rest place of the current item. */
    private int scrollingOffset;
    private int itemHeight;
    private Drawable centerDrawable;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    /** Row views by their place relative to the current item (0 = middle). */
    private final SparseArray<View> rowViews = new SparseArray<>();
    private final FrameLayout itemsParent;
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private int lastScrollY;
    private float pendingScroll;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsParent = new FrameLayout(context);
        linePaint.setColor(Color.LTGRAY);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                pendingScroll += distanceY;
                int delta = (int) pendingScroll;
                pendingScroll -= delta;
                doScroll(delta);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int range = Math.max(itemHeight, 1) * Math.max(itemsCount(), 1);
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -range, range);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (itemHeight > 0) {
                    int row = Math.round((e.getY() - getHeight() / 2f + scrollingOffset) / itemHeight);
                    int index = indexAt(row);
                    if (index >= 0) {
                        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
                            listener.onItemClicked(WheelView.this, index);
                        }
                    }
                }
                return true;
            }
        });
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        rowViews.clear();
        scroller.forceFinished(true);
        currentItem = 0;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = Math.max(1, count);
        requestLayout();
    }

    /** Drawn behind the middle row; without one, two thin lines mark it. */
    public void setCenterDrawable(Drawable drawable) {
        this.centerDrawable = drawable;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false, DEFAULT_DURATION);
    }

    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index, animated, DEFAULT_DURATION);
    }

    /**
     * Moves to item index, at once or by turning the wheel for duration ms. An index past the ends
     * wraps round on a cyclic wheel and is held to the ends otherwise.
     */
    public void setCurrentItem(int index, boolean animated, int duration) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        index = cyclic ? wrap(index) : Math.max(0, Math.min(index, count - 1));
        if (index == currentItem && scrollingOffset == 0) {
            return;
        }
        if (animated && itemHeight > 0) {
            int rows = index - currentItem;
            if (cyclic && Math.abs(rows) > count / 2) {
                rows += rows > 0 ? -count : count;
            }
            scroller.forceFinished(true);
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, rows * itemHeight - scrollingOffset, duration);
            postInvalidateOnAnimation();
        } else {
            scroller.forceFinished(true);
            scrollingOffset = 0;
            changeCurrent(index);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int wrap(int index) {
        int count = itemsCount();
        return ((index % count) + count) % count;
    }

    /** The item index shown row rows below the middle one, or -1 when that row is empty. */
    private int indexAt(int row) {
        int count = itemsCount();
        if (count == 0) {
            return -1;
        }
        int index = currentItem + row;
        if (cyclic) {
            return wrap(index);
        }
        return index >= 0 && index < count ? index : -1;
    }

    private void changeCurrent(int index) {
        int old = currentItem;
        currentItem = index;
        if (old != index) {
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    /** Turns the wheel by delta px (positive: later items move up towards the middle). */
    private void doScroll(int delta) {
        int count = itemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        int offset = scrollingOffset + delta;
        int rows = offset / itemHeight;
        int rest = offset % itemHeight;
        if (Math.abs(rest) > itemHeight / 2) {
            rows += rest > 0 ? 1 : -1;
        }
        int index = currentItem + rows;
        if (cyclic) {
            index = wrap(index);
        } else if (index < 0) {
            rows = -currentItem;
            index = 0;
        } else if (index >= count) {
            rows = count - 1 - currentItem;
            index = count - 1;
        }
        offset -= rows * itemHeight;
        if (!cyclic && ((index == 0 && offset < 0) || (index == count - 1 && offset > 0))) {
            offset = 0;
        }
        scrollingOffset = offset;
        changeCurrent(index);
        invalidate();
    }

    /** Settles the wheel so the current item sits exactly in the middle. */
    private void justify() {
        if (scrollingOffset != 0) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, DEFAULT_DURATION / 2);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            pendingScroll = 0;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    private View rowView(int row, int index) {
        View view = adapter.getItem(index, rowViews.get(row), itemsParent);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        rowViews.put(row, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        if (itemsCount() > 0) {
            View sample = rowView(0, indexAt(0) < 0 ? 0 : indexAt(0));
            sample.measure(widthMode == MeasureSpec.UNSPECIFIED
                            ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (sample.getMeasuredHeight() > 0) {
                itemHeight = sample.getMeasuredHeight();
            }
            if (widthMode != MeasureSpec.EXACTLY) {
                width = sample.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int center = getHeight() / 2;
        int bandTop = center - itemHeight / 2;
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, bandTop, width, bandTop + itemHeight);
            centerDrawable.draw(canvas);
        } else {
            canvas.drawLine(0, bandTop, width, bandTop, linePaint);
            canvas.drawLine(0, bandTop + itemHeight, width, bandTop + itemHeight, linePaint);
        }
        if (itemsCount() == 0 || itemHeight == 0) {
            return;
        }
        int half = visibleItems / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = indexAt(row);
            if (index < 0) {
                continue;
            }
            View view = rowView(row, index);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, itemHeight);
            canvas.save();
            canvas.translate(0, bandTop + row * itemHeight - scrollingOffset);
            // Rows away from the middle are drawn faded.
            canvas.saveLayerAlpha(0, 0, width, itemHeight, row == 0 ? 255 : 110);
            view.draw(canvas);
            canvas.restore();
            canvas.restore();
        }
    }
}
