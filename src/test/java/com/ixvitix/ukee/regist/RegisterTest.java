/*
 * Walks registration through its three screens, each launched from the intent the previous one
 * started, using the code the server sent to the new phone. It then checks that the user is logged
 * in with an uploaded avatar, and, by logging in directly through the user service, that the
 * password was stored as its MD5 hex.
 */
package com.ixvitix.ukee.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.util.AppRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registration in three steps: phone and SMS code, password, then profile with an avatar. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        StandIn.start();
        UserManager.logout();
    }

    @Test
    public void newUserRegistersInThreeStepsAndIsLoggedIn() throws Exception {
        String phone = StandIn.newPhone();
        Activity step1 = StandIn.launch(AppRouter.resolve(RuntimeEnvironment.getApplication(), "user/regist"));
        StandIn.type(step1, R.id.etPhone, phone);
        StandIn.click(step1, R.id.btnCommit);

        Activity step2 = StandIn.launch(StandIn.awaitStarted(step1));
        StandIn.type(step2, R.id.etCode, StandIn.smsCode(phone));
        StandIn.type(step2, R.id.etPassword, "secret1");
        StandIn.click(step2, R.id.btnCommit);

        Activity step3 = StandIn.launch(StandIn.awaitStarted(step2));
        // The avatar is set before the nickname and commit of the last step.
        pickAvatar(step3);
        StandIn.type(step3, R.id.etNickname, "Tester");
        StandIn.click(step3, R.id.btnCommit);

        // The home screen that registration opens is really launched, its lists laid out.
        assertEquals(MainActivity.class, StandIn.launch(StandIn.awaitStarted(step3)).getClass());
        assertEquals(phone, UserManager.getLoginUser().getPhoneNumber());
        // The stored avatar address contains /files/, showing that the picked picture was
        // uploaded.
        assertTrue(UserManager.getLoginUser().getHeadPortrait().contains("/files/"));

        // The password reached the server encoded, as the MD5 hex of what was typed.
        ApiModule api = new ApiModule();
        assertFalse(api.getUserService().login(phone, "secret1").blockingFirst().isSuccess());
        assertTrue(api.getUserService().login(phone, md5("secret1")).blockingFirst().isSuccess());
    }

    /** Picks a picture as the image picker would, and cancels the crop, which keeps the picture. */
    private static void pickAvatar(Activity step3) throws Exception {
        // An 8 by 8 PNG in the app's files directory gives the picker's result a real file to
        // point at.
        File picture = new File(step3.getFilesDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StandIn.click(step3, R.id.tvChangeAvatar);
        // The tap starts the picker; its result is delivered by hand, with the one path under
        // select_result.
        Intent picker = shadowOf(step3).getNextStartedActivity();
        shadowOf(step3).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // Receiving the picture starts a crop screen, whose cancel carries no data.
        Intent crop = shadowOf(step3).getNextStartedActivity();
        shadowOf(step3).receiveResult(crop, Activity.RESULT_CANCELED, null);
    }

    private static String md5(String text) throws Exception {
        // BigInteger with sign 1 reads the 16 digest bytes as a positive number, and %032x pads to
        // 32 hex digits so a digest that starts with zero bytes keeps its leading zeros.
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void phoneStepAcceptsOnlyAMobileNumber() {
        Activity step1 = StandIn.launch(AppRouter.resolve(RuntimeEnvironment.getApplication(), "user/regist"));
        // Refused cases: empty, five digits, eleven digits starting with 2, and twelve digits; the
        // accepted number has eleven digits and starts with 1.
        for (String refused : new String[]{"", "12345", "23800000000", "138000000001"}) {
            StandIn.type(step1, R.id.etPhone, refused);
            assertFalse(refused, step1.findViewById(R.id.btnCommit).isEnabled());
        }
        StandIn.type(step1, R.id.etPhone, "13800000000");
        assertTrue(step1.findViewById(R.id.btnCommit).isEnabled());
    }
}
