/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** WeChat. */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    /** What to share on WeChat. */
    public static class ShareParams extends Platform.ShareParams {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
