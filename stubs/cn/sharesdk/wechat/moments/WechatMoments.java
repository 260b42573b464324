/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/** WeChat Moments. */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    /** What to share on WeChat Moments. */
    public static class ShareParams extends Platform.ShareParams {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
