/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker.wheel;

/**
 * Told when an item of the wheel is tapped (not only the current one).
 */
public interface OnWheelClickedListener {

    void onItemClicked(WheelView wheel, int itemIndex);
}
