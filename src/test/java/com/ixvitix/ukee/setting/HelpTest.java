/*
 * Opens Help through the settings entry of the mine tab as a signed-in user. It then checks that a
 * question row opens its answer page in the web view, and that feedback can be sent only once both
 * fields are filled.
 */
package com.ixvitix.ukee.setting;

import static com.ixvitix.ukee.setting.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.setting.view.impl.FeedbackActivity;
import com.ixvitix.ukee.setting.view.impl.HelpActivity;
import com.ixvitix.ukee.view.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Help: the common questions, each answered by a page in the web view, and feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private HelpActivity help;

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn("Asker");
        help = StandIn.tap(Screens.fromMineTab(R.id.llSettings), R.id.llHelp);
    }

    @Test
    public void aQuestionOpensItsAnswerInTheWebView() {
        RecyclerView list = (RecyclerView) help.findViewById(R.id.rvQuestion);
        StandIn.await(() -> shown(list).contains("忘记密码怎么办？"));
        // Child 1 is the second row, and its answer URL ends in questions/2.
        touch(list, list.getChildAt(1));
        WebViewActivity web = StandIn.launch(StandIn.awaitStarted(help));
        String url = web.getIntent().getStringExtra("extra_url");
        // The port changes from run to run, hence the digit pattern.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/help/questions/2"));
        // The web view loaded exactly the URL passed under extra_url.
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        // The title bar shows the question as its title, after its first label.
        assertEquals("返回\n忘记密码怎么办？\n", StandIn.shown((android.view.View) web.findViewById(R.id.tvTitle).getParent()));
    }

    /** A finger's tap on the row of the list. */
    private static void touch(RecyclerView list, android.view.View row) {
        // The centre of the row in the list's own coordinates, since getLeft and getTop are
        // relative to the parent.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart go through the list's touch dispatch, as
        // a finger's tap would, not through a call to the row's click listener.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void feedbackIsSentOnceBothFieldsAreFilled() {
        FeedbackActivity feedback = StandIn.tap(help, R.id.llFeedback);
        assertFalse(feedback.findViewById(R.id.btnCommit).isEnabled());
        StandIn.type(feedback, R.id.etFeedback, "More music, please");
        assertFalse(feedback.findViewById(R.id.btnCommit).isEnabled());
        StandIn.type(feedback, R.id.etContact, "asker@example.com");
        assertTrue(feedback.findViewById(R.id.btnCommit).isEnabled());
        StandIn.click(feedback, R.id.btnCommit);
        // Sending closes the screen and confirms it with a toast.
        StandIn.await(feedback::isFinishing);
        assertEquals("您已成功提交反馈", ShadowToast.getTextOfLatestToast());
    }
}
