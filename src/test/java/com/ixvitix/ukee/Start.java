package com.ixvitix.ukee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.ixvitix.ukee.view.activity.RouterActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start, with Robolectric as the host: the stand-in server, then the app from its
 * manifest's launcher, the main looper run past the splash delay, and the screen it lands on drawn
 * to target/screen.png. With -Droute=PATH it then opens ukee://PATH as the OS would, through
 * RouterActivity, and draws that screen instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void run() throws Exception {
        System.out.println("Stand-in server at " + StandIn.start());
        StandIn.camera();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = follow(StandIn.launch(launcher));
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("ukee://" + route))
                    .setClass(app, RouterActivity.class);
            screen = follow(StandIn.launch(view));
        }
        System.out.println("Landed on " + screen.getClass().getName());
        draw(screen, System.getProperty("screen", "target/screen.png"));
    }

    /** Runs the main looper past the splash delay and starts what each screen opens. */
    private static Activity follow(Activity screen) {
        for (Activity next; ; screen = next) {
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            next = StandIn.next(screen);
            if (next == null) {
                return screen;
            }
        }
    }

    private static void draw(Activity screen, String file) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + file);
    }
}
