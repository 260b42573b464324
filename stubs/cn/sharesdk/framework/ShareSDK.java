/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/** Entry point: one Platform object per platform name, and the last share made (for tests). */
public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Context context;
    private static Platform lastSharePlatform;
    private static Platform.ShareParams lastShare;

    public static synchronized void initSDK(Context context) {
        ShareSDK.context = context == null ? null : context.getApplicationContext();
    }

    /** The platform with that name (Wechat.NAME, WechatMoments.NAME, QQ.NAME, SinaWeibo.NAME), or null. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    static synchronized void recordShare(Platform platform, Platform.ShareParams params) {
        lastSharePlatform = platform;
        lastShare = params;
    }

    /** The platform of the last successful share, or null. */
    public static synchronized Platform getLastSharePlatform() {
        return lastSharePlatform;
    }

    /** The values of the last successful share, or null. */
    public static synchronized Platform.ShareParams getLastShare() {
        return lastShare;
    }
}
