/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.wechat.friends;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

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

    /**
     * What the WeChat app does to ask an app for content or to show it some: it starts the app's
     * PACKAGE.wxapi.WXEntryActivity with the request (see WechatHandlerActivity).
     */
    public static void request(Context context, int command, WXMediaMessage message) {
        Intent intent = new Intent()
                .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(WechatHandlerActivity.EXTRA_COMMAND, command)
                .putExtra(WechatHandlerActivity.EXTRA_TITLE, message.title)
                .putExtra(WechatHandlerActivity.EXTRA_DESCRIPTION, message.description);
        if (message.mediaObject instanceof WXAppExtendObject) {
            intent.putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, ((WXAppExtendObject) message.mediaObject).extInfo);
        }
        context.startActivity(intent);
    }
}
