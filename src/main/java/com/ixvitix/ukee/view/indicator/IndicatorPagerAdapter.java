/*
 * Abstract ViewPager adapter whose page count is fixed at construction and which reports the same
 * indicator drawable as the icon of every page, for icon page indicators; subclasses supply the
 * pages.
 */
package com.ixvitix.ukee.view.indicator;

import android.support.v4.view.PagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;
import com.ixvitix.ukee.R;

public abstract class IndicatorPagerAdapter extends PagerAdapter implements IconPagerAdapter {
    private int count;

    public IndicatorPagerAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getIconResId(int index) {
        return R.drawable.indicator;
    }

    @Override
    public int getCount() {
        return count;
    }
}
