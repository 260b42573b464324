/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/** Sina Weibo. */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    /** What to share on Sina Weibo. */
    public static class ShareParams extends Platform.ShareParams {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
