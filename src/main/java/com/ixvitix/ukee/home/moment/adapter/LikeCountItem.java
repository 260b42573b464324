/*
 * Like-list entry of item type 1 holding the count that LikeUserAdapter shows in its number
 * layout.
 */
package com.ixvitix.ukee.home.moment.adapter;

import com.ixvitix.ukee.home.moment.item.MultiItem;

public class LikeCountItem extends MultiItem {

    private int count;

    public LikeCountItem(int count) {
        super(1);
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
