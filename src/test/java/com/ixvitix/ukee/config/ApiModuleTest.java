/*
 * Checks how ApiModule's client turns failed calls into what the person sees: an UnauthorizedEvent
 * on the EventBus, or a toast with the server's message or a generic error. The test subscribes
 * itself to the EventBus in setUp and collects the events in a list. callAndFail subscribes a call
 * with an ApiSubscriber whose onError marks completion, then waits for that mark.
 */
package com.ixvitix.ukee.config;

import static org.junit.Assert.assertEquals;

import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UApiResult;
import com.ixvitix.ukee.common.UnauthorizedEvent;
import com.ixvitix.ukee.login.view.impl.LoginActivity;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** How a failed call reaches the person: ApiModule's error listener. */
@RunWith(RobolectricTestRunner.class)
public class ApiModuleTest {

    private final List<UnauthorizedEvent> unauthorized = new ArrayList<>();
    private ApiModule api;

    @Subscribe
    public void onUnauthorized(UnauthorizedEvent event) {
        unauthorized.add(event);
    }

    @Before
    public void setUp() {
        StandIn.start();
        // The empty saved token is what makes the password change below be refused as
        // unauthorized.
        PreferenceHelper.putString("token_v3", "");
        EventBus.getDefault().register(this);
        api = new ApiModule();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // isShowing is static, so it is reset to keep the next test from inheriting it.
        LoginActivity.isShowing = false;
    }

    private <T> void callAndFail(Observable<UApiResult<T>> call) {
        AtomicBoolean failed = new AtomicBoolean();
        api.getClient().subscribe(call, new ApiSubscriber<T>() {
            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so ApiModule's own handling, the events and toasts,
                // has happened before the wait ends.
                super.onError(e);
                failed.set(true);
            }
        });
        StandIn.await(failed::get);
    }

    @Test
    public void unauthorizedCallAsksForLoginUnlessLoginIsShowing() {
        LoginActivity.isShowing = false;
        callAndFail(api.getUserService().modifyPassword(1, "a", "b"));
        assertEquals(1, unauthorized.size());

        LoginActivity.isShowing = true;
        callAndFail(api.getUserService().modifyPassword(1, "a", "b"));
        // Still one: while login is showing, the second refusal posts no event.
        assertEquals(1, unauthorized.size());
    }

    @Test
    public void refusalShowsTheServersMessage() {
        // A freshly made phone number is one the server has not registered, so its own refusal
        // message becomes the toast.
        callAndFail(api.getUserService().login(StandIn.newPhone(), "x"));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherHttpErrorShowsServerError() {
        callAndFail(api.getTrainService().getTrain(0, 0));
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
    }
}
