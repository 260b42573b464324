/* Stand-in for QuickSideBar (com.bigkoo:quicksidebar:1.0.3), not served by Maven Central: only the members this app calls. */
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The bubble beside a {@link QuickSideBarView} that shows the touched letter at the height of its
 * row.
 */
public class QuickSideBarTipsView extends FrameLayout {
    private TextView tipsView;

    public QuickSideBarTipsView(Context context) {
        super(context);
        setup(context);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        tipsView = new TextView(context);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xCC000000);
        tipsView.setBackground(background);
        addView(tipsView, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * @param text     the letter to show
     * @param position its index in the side bar
     * @param y        the middle of its row; the bubble is centred on it
     */
    public void setText(String text, int position, float y) {
        tipsView.setText(text);
        float top = y - tipsView.getLayoutParams().height / 2f;
        float maxTop = getHeight() - tipsView.getLayoutParams().height;
        tipsView.setTranslationY(Math.max(0, maxTop > 0 ? Math.min(top, maxTop) : top));
    }
}
