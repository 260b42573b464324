/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.5.0), not served by Maven Central: only the members this app calls. */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Holds a navigator (a strip of page titles with an indicator) and passes it the pager's page
 * changes.
 */
public class MagicIndicator extends FrameLayout {
    private IPagerNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param navigator a View that implements IPagerNavigator; it fills this indicator */
    public void setNavigator(IPagerNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
