/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper:2.9.x), not served by Maven Central: only the members this app calls. */
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter; its type picks the layout given to addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
