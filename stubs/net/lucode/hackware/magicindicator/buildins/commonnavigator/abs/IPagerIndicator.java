/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.5.0), not served by Maven Central: only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under the selected title; it moves with the pager's scroll. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** @param dataList where each title lies, by index */
    void onPositionDataProvide(List<PositionData> dataList);
}
