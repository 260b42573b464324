/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point: one Platform object per platform name for the app that started the SDK, what was
 * last shared to each platform, and whether the next authorisation is cancelled (for tests).
 */
public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> shares = new HashMap<>();
    private static Context context;
    private static boolean cancelNext;

    /** Starts the SDK for the app; another app (a new process) gets its own platforms. */
    public static synchronized void initSDK(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (app != ShareSDK.context) {
            platforms.clear();
        }
        ShareSDK.context = app;
    }

    static synchronized Context context() {
        return context;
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

    static synchronized void recordShare(Platform platform, HashMap<String, Object> shared) {
        shares.put(platform.getName(), shared);
        System.out.println("ShareSDK " + platform.getName() + " shared: " + shared);
    }

    /** The values last shared to the named platform, or null. */
    public static synchronized HashMap<String, Object> getLastShare(String platformName) {
        return shares.get(platformName);
    }

    /** The user backs out of the next authorisation (a test's own call). */
    public static synchronized void cancelNextAuthorisation() {
        cancelNext = true;
    }

    static synchronized boolean takeCancel() {
        boolean cancel = cancelNext;
        cancelNext = false;
        return cancel;
    }
}
