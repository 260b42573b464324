package com.ixvitix.ukee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixvitix.ukee.server.StandInServer;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

/**
 * Test support: one stand-in server for the whole run, the app pointed at it through its
 * server_url preference, the server's log kept so that a test can read an SMS code as a person
 * reads a text message, and the host's part of starting the activities that the app asks for.
 */
public final class StandIn {

    private static StandInServer server;
    private static final List<String> log = new CopyOnWriteArrayList<>();

    private StandIn() {
    }

    /** Starts the server once and points the app at it; call before the app's first request. */
    public static synchronized String start() {
        if (server == null) {
            System.setOut(new PrintStream(System.out, true) {
                @Override
                public void println(String line) {
                    log.add(line);
                    super.println(line);
                }
            });
            server = StandInServer.start();
        }
        PreferenceHelper.putString("server_url", server.url());
        services();
        return server.url();
    }

    /** The run's stand-in server. */
    public static StandInServer server() {
        return server;
    }

    /** The last SMS code that the server sent to the phone. */
    public static String smsCode(String phone) {
        Pattern pattern = Pattern.compile("SMS code for " + Pattern.quote(phone) + ": (\\d+)");
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher m = pattern.matcher(log.get(i));
            if (m.matches()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no SMS code sent to " + phone);
    }

    /** Runs the main looper, while the server answers on other threads, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final java.util.concurrent.atomic.AtomicInteger phones =
            new java.util.concurrent.atomic.AtomicInteger((int) (System.currentTimeMillis() % 100000));

    /** A phone number that no test has used yet in this run. */
    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /**
     * A new user registered through the app's registration service and logged in through its
     * login presenter, as after the login screen: current user and chat login set. Returns it.
     */
    public static com.ixvitix.ukee.api.model.UserDO signIn(String nickname) {
        String phone = newPhone();
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        new com.ixvitix.ukee.regist.service.impl.RegistUserServiceImpl().createUser(phone,
                com.ixvitix.ukee.util.PasswordEncoder.encode("secret1"), true, nickname,
                "http://127.0.0.1/files/a", user -> done.set(true), message -> { throw new AssertionError(message); });
        await(done::get);
        new com.ixvitix.ukee.login.presenter.impl.PasswordLoginPresenterImpl(
                new com.ixvitix.ukee.login.model.impl.UserLoginModelImpl()).login(phone, "secret1");
        await(() -> com.ixvitix.ukee.data.UserManager.getLoginUser() != null
                && phone.equals(com.ixvitix.ukee.data.UserManager.getLoginUser().getPhoneNumber()));
        return com.ixvitix.ukee.data.UserManager.getLoginUser();
    }

    /** Opens a router path as the app does, and starts the screen it names. */
    public static <T extends Activity> T open(String route) {
        return launch(com.ixvitix.ukee.util.AppRouter.resolve(
                org.robolectric.RuntimeEnvironment.getApplication(), route));
    }

    public static void type(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks as a person would, letting the main looper run after the click as between taps. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the screen and starts the screen that it asks for. */
    public static <T extends Activity> T tap(Activity from, int id) {
        click(from, id);
        return launch(awaitStarted(from));
    }

    /** Waits until the activity has asked to start another one, and returns that request. */
    public static Intent awaitStarted(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the activity that the given one asked for last, as the OS would; null if none. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        return intent == null ? null : launch(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Gives the device a back camera, as a phone has, for the screens that scan QR codes. */
    public static void camera() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        info.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, info);
    }

    /** Every text that the view and its shown children show, one a line. */
    public static String shown(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return "";
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Every title the screen's toolbar shows: its tvTitle, one a line, then the toolbar's own title if it has one. */
    public static String titles(Activity screen) {
        android.support.v7.widget.Toolbar bar = (android.support.v7.widget.Toolbar) screen.findViewById(R.id.toolbar);
        return shown(bar.findViewById(R.id.tvTitle)) + (bar.getTitle() == null ? "" : bar.getTitle());
    }

    /** The first shown view under root whose own text is the given one; null if none. */
    public static android.view.View withText(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The app's download service, which like a process's lasts the whole run. */
    private static android.os.IBinder downloads;

    /**
     * The host's part of binding the app's download service: the service is created once, as the
     * downloader's process would be, and its binder is handed to each test's application.
     */
    public static void services() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Class<? extends android.app.Service> type = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        Intent intent = new Intent(app, type);
        if (downloads == null) {
            downloads = Robolectric.buildService(type, intent).create().get().onBind(intent);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), downloads);
    }
}
