/* Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview:1.2.x), not served by Maven Central: only the members this app calls. */
package com.yarolegovich.discretescrollview.a;

import android.view.View;

/**
 * Pivot (obfuscated name): where on one axis a view scales around. a_2 names the X axis pivots and
 * b_3 the Y axis ones; a() makes the pivot and a(View) sets it on a view.
 */
public class b_2 {

    private static final int AXIS_X = 0;
    private static final int AXIS_Y = 1;

    private final int axis;

    private b_2(int axis) {
        this.axis = axis;
    }

    public void a(View view) {
        if (axis == AXIS_X) {
            view.setPivotX(view.getWidth() * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * 0.5f);
        }
    }

    public enum a_2 {
        CENTER;

        public b_2 a() {
            return new b_2(AXIS_X);
        }
    }

    public enum b_3 {
        CENTER;

        public b_2 a() {
            return new b_2(AXIS_Y);
        }
    }
}
