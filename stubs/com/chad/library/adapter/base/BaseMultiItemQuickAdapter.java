/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper:2.9.x), not served by Maven Central: only the members this app calls. */
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A BaseQuickAdapter whose rows take their layout from their item's type: items are
 * MultiItemEntity, and addItemType maps each type to a layout. T carries no bound here because
 * many subclasses are raw and bind convert(BaseViewHolder, Object).
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private static final int DEFAULT_VIEW_TYPE = -0xff;

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = mData.get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("no layout added for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
