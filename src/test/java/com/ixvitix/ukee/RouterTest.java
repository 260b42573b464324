/*
 * Checks the router in two ways: a deep link handed to the router screen, and a path resolved
 * directly into an intent without starting anything.
 */
package com.ixvitix.ukee;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.ixvitix.ukee.regist.view.impl.Register3Activity;
import com.ixvitix.ukee.user.view.impl.UserDetailActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.RouterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Router paths open their screens with the path's values handed on. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void deepLinkOpensTheScreenWithThePathValue() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ukee://user/42"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, link).setup().get();
        // Runs the main looper until the router asks to start a screen, then takes that request.
        Intent opened = StandIn.awaitStarted(router);
        assertEquals(UserDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Path values arrive as strings, here "42".
        assertEquals("42", opened.getStringExtra("id"));
    }

    @Test
    public void patternWithTwoValuesHandsBothOn() {
        // resolve only builds the intent. The two path values become the phoneNumber and password
        // extras, in order.
        Intent intent = AppRouter.resolve(RuntimeEnvironment.getApplication(), "user/regist/13800000000/secret1");
        assertEquals(Register3Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13800000000", intent.getStringExtra("phoneNumber"));
        assertEquals("secret1", intent.getStringExtra("password"));
    }
}
