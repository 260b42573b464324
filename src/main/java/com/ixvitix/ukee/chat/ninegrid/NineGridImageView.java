/*
 * Lays out up to nine child ImageViews in a centred square grid. setImagesData keeps the first
 * nine items, asks the adapter for one cell per item and adds the cells in list order. onMeasure
 * then sizes every cell from the smaller padded side, and onLayout places cell i at row i /
 * columns, column i % columns. The column count follows the number of children, not the data list.
 * setAdapter must come before setImagesData, because only setImagesData builds the cells.
 */
package com.ixvitix.ukee.chat.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Square grid of up to nine pictures, as used for an avatar made of several avatars: one item
 * fills the view, two to four items sit in two columns, five to nine in three. The cells are
 * square and the grid is centred in the view.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private NineGridAdapter<T> adapter;
    private List<T> data = new ArrayList<>();
    private int gap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Two density-independent pixels, rounded to the nearest pixel: at density 1.5 this is
        // (int) 3.5 = 3, and at density 3 it is (int) 6.5 = 6.
        gap = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(NineGridAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * Replaces the pictures; more than nine items show only the first nine.
     */
    public void setImagesData(List<T> list) {
        data = new ArrayList<>();
        if (list != null) {
            // The item references are copied into a new list, so later structural changes to the
            // caller's list do not touch the grid's data.
            data.addAll(list.subList(0, Math.min(list.size(), MAX_COUNT)));
        }
        // The old cells go even when no adapter is set, which leaves the view empty while data
        // already holds the new items.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (T item : data) {
            ImageView imageView = adapter.createImageView(getContext());
            // Each cell is added right before its image is shown, so child index i matches item i
            // and the layout order matches the list order.
            addView(imageView, generateDefaultLayoutParams());
            adapter.displayImage(getContext(), imageView, item);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        if (count <= 1) {
            return 1;
        }
        return count <= 4 ? 2 : 3;
    }

    private int cellSize(int width, int height) {
        int side = Math.min(width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom());
        int columns = columns();
        // With a 300 px side, gap 6 and five children there are three columns, so each cell gets
        // (300 - 12) / 3 = 96 px. The max keeps the size at zero when the padding is larger than
        // the view.
        return Math.max(0, (side - gap * (columns - 1)) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified side takes the other side's size, so a view that is free in height comes
        // out square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = height;
        }
        int cell = cellSize(width, height);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int columns = columns();
        // Rows round up, so five cells in three columns make two rows.
        int rows = (count + columns - 1) / columns;
        int cell = cellSize(width, height);
        int gridWidth = columns * cell + (columns - 1) * gap;
        int gridHeight = rows * cell + (rows - 1) * gap;
        // Half of the leftover space centres the grid. With five cells of 96 px and a gap of 6 in
        // a 300 px square, the grid is 300 by 198, so the grid's top is (300 - 198) / 2 = 51.
        int left = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight() - gridWidth) / 2;
        int top = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom() - gridHeight) / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            int x = left + column * (cell + gap);
            int y = top + row * (cell + gap);
            child.layout(x, y, x + cell, y + cell);
        }
    }
}
