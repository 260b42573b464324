/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/** QQ. */
public class QQ extends Platform {
    public static final String NAME = "QQ";

    /** What to share on QQ. */
    public static class ShareParams extends Platform.ShareParams {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
