/* Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview:1.2.x), not served by Maven Central: only the members this app calls. */
package com.yarolegovich.discretescrollview.transform;

import android.support.annotation.FloatRange;
import android.view.View;

import com.yarolegovich.discretescrollview.a.c_2;

/**
 * Scales items down the further they are from the centre. The scaling itself is the in-tree
 * com.yarolegovich.discretescrollview.a.c_2, which this class drives under the name callers use.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private final c_2 scale;

    private ScaleTransformer(c_2 scale) {
        this.scale = scale;
    }

    @Override
    public void transformItem(View item, float position) {
        scale.a(item, position);
    }

    public static class Builder {

        private final c_2.a_2 builder = new c_2.a_2();

        public Builder setMinScale(@FloatRange(from = 0.01) float scale) {
            builder.a(scale);
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(builder.a());
        }
    }
}
