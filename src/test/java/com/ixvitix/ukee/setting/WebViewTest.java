/*
 * Checks the web view screen from two sides: a page's calls into the app through the JavaScript
 * bridge, and the debug screen that turns a scanned QR code into a web view launch. setUp builds
 * the address of a help page on the test server, which both tests use.
 */
package com.ixvitix.ukee.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.debug.view.impl.WebDebugActivity;
import com.ixvitix.ukee.setting.view.impl.AboutActivity;
import com.ixvitix.ukee.setting.view.impl.HelpActivity;
import com.ixvitix.ukee.view.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web view, the calls its pages make through the bridge, and the debug QR screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private String page;

    @Before
    public void setUp() {
        // The value StandIn.start() returns is the server's base address, and the page path is
        // appended to it.
        page = StandIn.start() + "help/questions/1";
        StandIn.signIn("Browser");
    }

    @Test
    public void aPagesCallsReachTheAppsHandlers() {
        WebViewActivity web = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("extra_url", page).putExtra("extra_activity_title", "Page"));
        assertEquals(page, shadowOf(web.webView).getLastLoadedUrl());
        // Takes the bridge object that the web view registered under this name, so the test can
        // call handlers the way a page's script would.
        BridgeWebView.NativeBridge bridge = (BridgeWebView.NativeBridge) shadowOf(web.webView)
                .getJavascriptInterface("WebViewJavascriptBridgeNative");

        bridge.invoke("navBarTitle", "From the page", "");
        StandIn.await(() -> "From the page".equals(((TextView) web.findViewById(R.id.tvTitle)).getText().toString()));
        // "router" takes a bare page path, while "route" takes JSON whose "finish" flag also
        // closes the web view after opening the page.
        bridge.invoke("router", "settings/help", "");
        assertEquals(HelpActivity.class.getName(), StandIn.awaitStarted(web).getComponent().getClassName());
        bridge.invoke("route", "{\"page\":\"settings/about\",\"finish\":true}", "");
        assertEquals(AboutActivity.class.getName(), StandIn.awaitStarted(web).getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void aReadQrCodeOpensItsAddressInTheWebViewOnce() {
        StandIn.camera();
        WebDebugActivity debug = StandIn.open("debug/web/qrcode");
        debug.onQRCodeRead(page, new PointF[0]);
        // The scanned address becomes both the URL and the title of the web view.
        Intent web = StandIn.awaitStarted(debug);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("extra_url"));
        assertEquals(page, web.getStringExtra("extra_activity_title"));
        assertTrue(debug.isFinishing());
        // A second read after the screen has finished starts nothing, so one code opens one page.
        debug.onQRCodeRead(page, new PointF[0]);
        assertNull(shadowOf(debug).getNextStartedActivity());
    }
}
