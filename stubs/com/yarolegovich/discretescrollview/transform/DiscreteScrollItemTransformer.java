/* Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview:1.2.x), not served by Maven Central: only the members this app calls. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes how an item looks by its distance from the centre: position 0 is the centred item, -1
 * and 1 its neighbours (values in between while scrolling).
 */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
