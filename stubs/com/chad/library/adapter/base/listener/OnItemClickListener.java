/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper:2.9.x), not served by Maven Central: only the members this app calls. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Added to a RecyclerView with addOnItemTouchListener: a tap on a data row calls
 * onSimpleItemClick with the list's adapter (null unless it is a BaseQuickAdapter), the row's view
 * and its adapter position. Taps on the empty view or the load-more footer are ignored. The
 * touches still reach the rows, so a row's own click listeners fire as well.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        detectorFor(recyclerView).onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private GestureDetector detectorFor(final RecyclerView recyclerView) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                            if (child == null) {
                                return false;
                            }
                            int position = recyclerView.getChildAdapterPosition(child);
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (position == RecyclerView.NO_POSITION || adapter == null) {
                                return false;
                            }
                            BaseQuickAdapter quickAdapter = null;
                            if (adapter instanceof BaseQuickAdapter) {
                                quickAdapter = (BaseQuickAdapter) adapter;
                                int type = quickAdapter.getItemViewType(position);
                                if (type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
                                    return false;
                                }
                            }
                            onSimpleItemClick(quickAdapter, child, position);
                            return true;
                        }
                    });
        }
        return gestureDetector;
    }
}
