/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.5.0), not served by Maven Central: only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title lies in the navigator's strip, in pixels. */
public class PositionData {
    public int left;
    public int right;

    public int width() {
        return right - left;
    }

    public int centerX() {
        return left + width() / 2;
    }
}
