/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker.wheel;

/**
 * Told each time the wheel's current item changes, also step by step while it scrolls.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
