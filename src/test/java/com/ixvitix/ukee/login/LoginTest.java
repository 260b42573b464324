/*
 * Exercises the login screen reached by the route user/login, the forgotten password flow and the
 * server switch dialog, with users registered through the app's own registration service. Each
 * test starts logged out of both the app and the chat client. The login helper types and taps
 * without waiting, so each test chooses what to wait for: the next started screen, a toast or the
 * button state.
 */
package com.ixvitix.ukee.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Button;

import com.hyphenate.chat.EMClient;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.login.view.impl.ForgotPasswordActivity;
import com.ixvitix.ukee.login.view.impl.ResetPasswordActivity;
import com.ixvitix.ukee.regist.service.impl.RegistUserServiceImpl;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.PasswordEncoder;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Login with phone and password, and a forgotten password reset with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        StandIn.start();
        UserManager.logout();
        EaseMobHelper.logout2();
    }

    /** A user registered through the app's own registration service. */
    private static String registered(String password) {
        // A fresh phone for each call, so registrations in one run do not clash.
        String phone = StandIn.newPhone();
        AtomicBoolean done = new AtomicBoolean();
        // createUser answers through callbacks: success sets the flag the await polls, and failure
        // fails the test with the server's message; the password goes in encoded, as the app sends
        // it.
        new RegistUserServiceImpl().createUser(phone, PasswordEncoder.encode(password), true, "Tester",
                "http://127.0.0.1/files/a", user -> done.set(true), message -> { throw new AssertionError(message); });
        StandIn.await(done::get);
        return phone;
    }

    private static Activity login(String phone, String password) {
        // Returns right after the tap, before any reply has arrived.
        Activity login = StandIn.launch(AppRouter.resolve(RuntimeEnvironment.getApplication(), "user/login"));
        StandIn.type(login, R.id.etPhone, phone);
        StandIn.type(login, R.id.etPassword, password);
        StandIn.click(login, R.id.btnCommit);
        return login;
    }

    @Test
    public void registeredUserLogsInAndGoesHome() {
        String phone = registered("secret1");
        Activity login = login(phone, "secret1");
        EditText password = login.findViewById(R.id.etPassword);
        // Seven bullets, one per character of secret1, show that the field masks what was typed.
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                password.getTransformationMethod().getTransformation(password.getText(), password).toString());
        assertEquals(MainActivity.class.getName(), StandIn.awaitStarted(login).getComponent().getClassName());
        assertEquals(phone, UserManager.getLoginUser().getPhoneNumber());
        // Login also signs the user into the chat client under the chat name stored on the user.
        assertEquals(UserManager.getLoginUser().getEasemobUser(), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = login(registered("secret1"), "secret2");
        StandIn.await(() -> ShadowToast.showedToast("密码错误"));
        // A refused login starts no screen, stores no user and leaves the button usable for
        // another try.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserManager.getLoginUser());
        assertTrue(login.findViewById(R.id.btnCommit).isEnabled());
    }

    @Test
    public void emptyPhoneOrShortPasswordIsRefused() {
        Activity login = StandIn.launch(AppRouter.resolve(RuntimeEnvironment.getApplication(), "user/login"));
        StandIn.type(login, R.id.etPassword, "secret1");
        // The button follows both fields: a password alone keeps it off, a phone turns it on, and
        // replacing the seven characters of secret1 with the five of short turns it off again.
        assertFalse(login.findViewById(R.id.btnCommit).isEnabled());
        StandIn.type(login, R.id.etPhone, "13800000000");
        assertTrue(login.findViewById(R.id.btnCommit).isEnabled());
        StandIn.type(login, R.id.etPassword, "short");
        assertFalse(login.findViewById(R.id.btnCommit).isEnabled());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() {
        String phone = registered("secret1");
        Activity login = StandIn.launch(AppRouter.resolve(RuntimeEnvironment.getApplication(), "user/login"));
        StandIn.click(login, R.id.tvForgotPassword);
        // The forgot screen is launched from the intent the login screen started.
        Activity forgot = StandIn.launch(StandIn.awaitStarted(login));
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        StandIn.type(forgot, R.id.etPhone, phone);
        StandIn.click(forgot, R.id.btnCommit);

        Activity reset = StandIn.launch(StandIn.awaitStarted(forgot));
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        // The code field sits in a horizontal row.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) reset.findViewById(R.id.etCode).getParent()).getOrientation());
        // The code is the one the server sent to this phone, read through StandIn.smsCode.
        StandIn.type(reset, R.id.etCode, StandIn.smsCode(phone));
        StandIn.type(reset, R.id.etNewPassword, "secret9");
        StandIn.type(reset, R.id.etNewPasswordAgain, "secret9");
        StandIn.click(reset, R.id.btnCommit);
        // The reset screen closes once the new password is accepted, and logging in with it then
        // reaches home.
        StandIn.await(reset::isFinishing);

        assertEquals(MainActivity.class.getName(), StandIn.awaitStarted(login(phone, "secret9")).getComponent().getClassName());
    }

    @Test
    public void serverSwitchDialogStoresTheTypedServer() {
        // StandIn.start's string with v2/ added, so it differs from the current value.
        String other = StandIn.start() + "v2/";
        Activity login = StandIn.launch(AppRouter.resolve(RuntimeEnvironment.getApplication(), "user/login"));
        // A long press on the login title opens the dialog for the server address.
        login.findViewById(R.id.ivLoginTitle).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etServerUrl)).setText(other);
        StandIn.click(dialog.findViewById(R.id.btnServerUrl));
        assertEquals(other, PreferenceHelper.getString("server_url", null));
        // Storing the address also closes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void anotherCodeCanBeAskedForOnlyAfterTheCountdown() {
        Activity reset = StandIn.launch(AppRouter.resolve(RuntimeEnvironment.getApplication(),
                "user/resetPassword/" + registered("secret1")));
        Button send = (Button) reset.findViewById(R.id.btnSendCode);
        // After 30 seconds of looper time send is still disabled; after 31 more, 61 in all, it is
        // enabled, so the countdown ends between the two.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(send.isEnabled());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());
        StandIn.click(send);
        // A new request disables the button again.
        StandIn.await(() -> !send.isEnabled());
    }
}
