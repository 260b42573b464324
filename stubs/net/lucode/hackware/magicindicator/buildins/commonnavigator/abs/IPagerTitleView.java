/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.5.0), not served by Maven Central: only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One title of the navigator, told as its page is selected, left or entered. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent how far the pager has moved away from this page, 0 to 1 */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent how far the pager has moved onto this page, 0 to 1 */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
