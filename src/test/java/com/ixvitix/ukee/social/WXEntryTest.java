/*
 * Simulates WeChat sending requests to the app. request issues the platform's request, checks that
 * it is routed to the entry activity, runs that activity and checks that it finishes itself. Each
 * test then looks at what the entry did: start the splash screen for a content request, or show an
 * app message's text as a toast.
 */
package com.ixvitix.ukee.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.splash.view.impl.SplashActivity;
import com.ixvitix.ukee.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's requests to the app's entry: asking for content brings the app forward, an app message shows its text. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    /** WeChat's request, started as the platform would; the entry screen it reached. */
    private static Activity request(int command, WXMediaMessage message) {
        Wechat.request(RuntimeEnvironment.getApplication(), command, message);
        // The request reaches the app as a started activity, read from the application's queue.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), started.getComponent().getClassName());
        Activity entry = StandIn.launch(started);
        // The entry does its work on launch and closes, so it is already finishing.
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void aRequestForContentBringsTheAppForward() {
        WXMediaMessage message = new WXMediaMessage();
        message.title = "Ukee";
        message.description = "open the app";
        Activity entry = request(WechatHandlerActivity.COMMAND_GET_MESSAGE, message);
        assertEquals(SplashActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAppMessageShowsItsText() {
        // The text travels in the app extend object, and the toast shows it unchanged.
        request(WechatHandlerActivity.COMMAND_SHOW_MESSAGE, new WXMediaMessage(new WXAppExtendObject("see you at training")));
        assertTrue(ShadowToast.showedToast("see you at training"));
    }
}
