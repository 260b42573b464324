/*
 * Exercises push messages from the server through to notifications. setUp signs a user in and runs
 * the splash screen, which starts the services that send the client id. runServices plays the OS
 * by starting each service the app asked for, and push posts a payload to the server for the user.
 * pushed repeats both until the push is delivered, runs the services again until they have handled
 * it, then finds the notification by its title. The tests check which payloads give a
 * notification, and which give one whose tap opens a page.
 */
package com.ixvitix.ukee.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.setting.view.impl.SettingsActivity;
import com.ixvitix.ukee.splash.view.impl.SplashActivity;
import com.ixvitix.ukee.util.TimeUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push from the server: client id sent at start, the message shown as a notification, its tap opening the route. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The signed-in user's id, which every push targets.
     */
    private long userId;

    @Before
    public void setUp() {
        StandIn.start();
        userId = StandIn.signIn("Pia").getUserId();
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * Every service started so far across calls of runServices; kept so that a later call still
     * checks the intent services started by earlier ones.
     */
    private final List<Service> running = new ArrayList<>();

    /** The host's part: runs each service the app started, as the OS would; true once every intent service has handled its intent. */
    @SuppressWarnings("unchecked")
    private boolean runServices() {
        try {
            // Drains the queue of started services; each intent taken here is removed from the
            // queue, so each service is built and started once.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                // Builds the service class named in the intent and gives it one start command
                // (flags 0, start id 1), as the system would after starting it.
                running.add(Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 1).get());
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        for (Service s : running) {
            // An intent service stops itself when its work is done, so any one still running means
            // the handling is not over.
            if (s instanceof IntentService && !shadowOf(s).isStoppedBySelf()) return false;
        }
        return true;
    }

    /** The server's push to the user (an operator's call); true once delivered to the user's client. */
    private boolean push(String payload) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandIn.start() + "push/users/" + userId).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("payload=" + URLEncoder.encode(payload, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            // The body is read only on status 200, since && skips it otherwise; a delivered push
            // needs both that status and "success": true in the JSON reply.
            return status == 200 && JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getBooleanValue("success");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Notification notification(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the first posted notification whose title matches; String.valueOf turns a
        // missing title into text instead of throwing.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return n;
        }
        return null;
    }

    /** Pushes once the client id that the app sent at start has reached the server; the notification it made, or null. */
    private Notification pushed(JSONObject payload) {
        // Retries until the services are idle and the server reports delivery; a false from either
        // repeats the whole pair.
        StandIn.await(() -> runServices() && push(payload.toJSONString()));
        // Lets the services finish handling the delivered message before the notifications are
        // read; null comes back when none has this title.
        StandIn.await(this::runServices);
        return notification(payload.getString("title"));
    }

    private static JSONObject payload(int type, String title, String pageUrl) {
        JSONObject p = new JSONObject();
        p.put("type", type);
        p.put("title", title);
        p.put("message", "message of " + title);
        p.put("pageUrl", pageUrl);
        return p;
    }

    @Test
    public void aPushWithARouteShowsANotificationThatOpensIt() throws Exception {
        Notification n = pushed(payload(2, "Settings changed", "settings"));
        assertEquals("message of Settings changed", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The tap's pending intent holds the intent to launch, here one for the settings route.
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        assertTrue(StandIn.launch(tapped) instanceof SettingsActivity);
    }

    @Test
    public void pushesTheCodeDoesNotOpenOrShow() throws Exception {
        // Type 2 with a route the app does not know still shows a notification, but nothing opens
        // on tap.
        Notification unknown = pushed(payload(2, "Nowhere", "no/such/page"));
        assertNull(unknown.contentIntent);
        Notification plain = pushed(payload(3, "Just text", null));
        assertNull(plain.contentIntent);
        JSONObject expired = payload(1, "Too late", null);
        // An ignore time 1000 below the server's current time is already past, so the message is
        // dropped and no notification is made.
        expired.put("ignoreTime", TimeUtils.getServerTime() - 1000);
        assertNull(pushed(expired));
        // An unknown type number is not shown at all.
        assertNull(pushed(payload(7, "Unknown type", null)));
    }
}
