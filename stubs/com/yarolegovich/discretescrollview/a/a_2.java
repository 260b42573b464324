/* Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview:1.2.x), not served by Maven Central: only the members this app calls. */
package com.yarolegovich.discretescrollview.a;

import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * The obfuscated name of DiscreteScrollItemTransformer, which the in-tree c_2 implements through
 * a(View, float).
 */
public interface a_2 extends DiscreteScrollItemTransformer {

    void a(View item, float position);

    @Override
    default void transformItem(View item, float position) {
        a(item, position);
    }
}
