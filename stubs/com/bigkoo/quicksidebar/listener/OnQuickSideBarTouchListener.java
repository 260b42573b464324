/* Stand-in for QuickSideBar (com.bigkoo:quicksidebar:1.0.3), not served by Maven Central: only the members this app calls. */
package com.bigkoo.quicksidebar.listener;

/** Told which letter of the side bar is under the finger. */
public interface OnQuickSideBarTouchListener {
    /**
     * @param letter   the letter touched
     * @param position its index in the bar
     * @param y        the middle of its row, in the bar's own coordinates
     */
    void onLetterChanged(String letter, int position, float y);

    /** @param touching true while a finger is on the bar */
    void onLetterTouching(boolean touching);
}
