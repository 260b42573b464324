/*
 * Scales a view by its distance from the centre position. position 0 gives full scale d (1),
 * |position| 1 gives the minimum c (0.8), and e caches the span d - c. The nested builder sets c,
 * and its no-argument a() recomputes e, so it must be called to get a consistent object.
 */
package com.yarolegovich.discretescrollview.a;

import android.support.annotation.FloatRange;
import android.view.View;

public class c_2 implements com.yarolegovich.discretescrollview.a.a_2 {

    private b_2 a;
    private b_2 b;

    private float c;
    private float d;
    private float e;

    public c_2() {
        a = b_2.a_2.CENTER.a();
        b = b_2.b_3.CENTER.a();
        c = 0.8f;
        d = 1f;
        e = d - c;
    }

    @Override
    public void a(View view, float position) {
        a.a(view);
        b.a(view);

        float scaleFactor = 1 - Math.abs(position);

        // Interpolates linearly: position 0.5 gives 0.8 + 0.5 × 0.2 = 0.9. Beyond |position| 1 the
        // scale keeps falling, e.g. position 2 gives 0.6.
        float scale = c + scaleFactor * e;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static class a_2 {
        private c_2 a;

        public a_2() {
            a = new c_2();
        }

        /**
         * Changes only c; e is left stale until a() recomputes it.
         */
        public a_2 a(@FloatRange (from= 0.01) float scale){
            a.c = scale;
            return this;
        }

        public c_2 a(){
            a.e = a.d - a.c;
            return a;
        }

    }
}
