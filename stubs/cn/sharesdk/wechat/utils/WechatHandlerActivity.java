/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the app's wxapi.WXEntryActivity, which WeChat starts with a request. The stand-in reads
 * the request from the intent's extras: EXTRA_COMMAND (COMMAND_GET_MESSAGE or COMMAND_SHOW_MESSAGE),
 * EXTRA_TITLE, EXTRA_DESCRIPTION and, for app content, EXTRA_EXT_INFO; it hands the message to
 * the matching callback and finishes.
 */
public class WechatHandlerActivity extends Activity {
    public static final String EXTRA_COMMAND = "wx_command";
    public static final String EXTRA_TITLE = "wx_title";
    public static final String EXTRA_DESCRIPTION = "wx_description";
    public static final String EXTRA_EXT_INFO = "wx_ext_info";
    public static final int COMMAND_GET_MESSAGE = 3;
    public static final int COMMAND_SHOW_MESSAGE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
        finish();
    }

    private void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage();
        message.title = intent.getStringExtra(EXTRA_TITLE);
        message.description = intent.getStringExtra(EXTRA_DESCRIPTION);
        if (intent.hasExtra(EXTRA_EXT_INFO)) {
            message.mediaObject = new WXAppExtendObject(intent.getStringExtra(EXTRA_EXT_INFO));
        }
        switch (intent.getIntExtra(EXTRA_COMMAND, 0)) {
            case COMMAND_GET_MESSAGE:
                onGetMessageFromWXReq(message);
                break;
            case COMMAND_SHOW_MESSAGE:
                onShowMessageFromWXReq(message);
                break;
            default:
                break;
        }
    }

    /** WeChat asks the app for content. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show content. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
