/*
 * Amy writes to Bob through the conversation screen, and Bob's unread counts, his letters list and
 * the delete flow are checked against the letter service. setUp signs Bob in first and Amy last,
 * so Amy is the logged-in sender. The send helper opens the conversation by Bob's id, types, taps
 * send and returns once the conversation list shows the text.
 */
package com.ixvitix.ukee.setting;

import static com.ixvitix.ukee.setting.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.letter.view.impl.LetterConversationActivity;
import com.ixvitix.ukee.letter.view.impl.LettersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Letters between two users: sent, seen unread, read, deleted. */
@RunWith(RobolectricTestRunner.class)
public class LettersTest {
    /**
     * Kept so tests can open Bob's conversation and later log in as him.
     */
    private long bobId;
    private String bobPhone;

    @Before
    public void setUp() {
        StandIn.start();
        UserDO bob = StandIn.signIn("Bob");
        bobId = bob.getUserId();
        bobPhone = bob.getPhoneNumber();
        StandIn.signIn("Amy");
    }

    private LetterConversationActivity send(String text) {
        LetterConversationActivity chat = StandIn.open("letters/conversation/" + bobId);
        // As a person would, writes once the conversation has loaded.
        long loaded = System.currentTimeMillis() + 1000;
        // Waits on the wall clock, a second past the opening, and not on any condition of the
        // screen.
        StandIn.await(() -> System.currentTimeMillis() > loaded);
        StandIn.type(chat, R.id.etLetter, text);
        StandIn.click(chat, R.id.tvSend);
        StandIn.await(() -> shown(chat.findViewById(R.id.rvConversation)).contains(text));
        return chat;
    }

    private static int unreadLetters(long userId) {
        return new ApiModule().getLetterService().getUnreadNum(userId).blockingFirst().getData();
    }

    @Test
    public void aLetterSentIsUnreadForTheOtherUntilHeOpensIt() {
        LetterConversationActivity chat = send("Hello Bob");
        // After sending, the input is emptied and send is disabled again.
        assertEquals("", ((android.widget.TextView) chat.findViewById(R.id.etLetter)).getText().toString());
        assertFalse(chat.findViewById(R.id.tvSend).isEnabled());

        // From here Bob is logged in, so the mine tab and the counts are his.
        Screens.logIn(bobPhone, "secret1");
        // The letter service and the user's unread summary both count the one letter.
        assertEquals(1, unreadLetters(bobId));
        assertEquals(1, new ApiModule().getUserService().getUnreadNum(bobId).blockingFirst().getData().getLetter());
        LettersActivity letters = Screens.fromMineTab(R.id.llMineLetter);
        RecyclerView list = (RecyclerView) letters.findViewById(R.id.recyclerView);
        StandIn.await(() -> shown(list).contains("Hello Bob"));
        // The row: the sender and the time on one line, the letter under them.
        assertTrue(shown(list), shown(list).matches("(?s).*Amy\n[^\n]+\nHello Bob\n.*"));
        // The row marks the letter unread until it has been opened.
        assertTrue(list.findViewById(R.id.unread).isShown());

        LetterConversationActivity opened = StandIn.launch(StandIn.awaitStarted(clickRow(list, "Hello Bob")));
        StandIn.await(() -> shown(opened.findViewById(R.id.rvConversation)).contains("Hello Bob"));
        // Opening the conversation marks the letter read on the server, which can happen after the
        // screen shows it.
        StandIn.await(() -> unreadLetters(bobId) == 0);
        assertEquals(0, new ApiModule().getUserService().getUnreadNum(bobId).blockingFirst().getData().getLetter());
    }

    /** Taps the row of the list that shows the text; returns the list's screen. */
    private static Activity clickRow(RecyclerView list, String text) {
        // Only rows laid out as children are searched; the list's context is returned so the
        // caller can await the intent that screen started.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(text)) {
                StandIn.click(list.getChildAt(i));
                return (Activity) list.getContext();
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aDeletedConversationIsGone() {
        LetterConversationActivity chat = send("Bye Bob");
        // Calls the conversation's menu handler directly with position 2, which opens a confirming
        // dialog.
        chat.onOtherButtonClick(null, 2);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        StandIn.await(chat::isFinishing);
        assertEquals("删除聊天成功", ShadowToast.getTextOfLatestToast());
        long amyId = com.ixvitix.ukee.data.UserManager.getLoginUser().getUserId();
        // Amy's side of the conversation with Bob is empty afterwards.
        assertTrue(new ApiModule().getLetterService().getAllLetters(amyId, bobId, amyId, false, true, "asc")
                .blockingFirst().getData().isEmpty());
    }

    @Test
    public void aBlankLetterCannotBeSent() {
        LetterConversationActivity chat = StandIn.open("letters/conversation/" + bobId);
        // An empty input keeps send disabled.
        assertFalse(chat.findViewById(R.id.tvSend).isEnabled());
        // The send word sits beside the input.
        assertEquals(chat.findViewById(R.id.etLetter).getParent(), chat.findViewById(R.id.tvSend).getParent());
        // Input made only of spaces keeps send off; one visible character, even with spaces around
        // it, turns it on.
        StandIn.type(chat, R.id.etLetter, "   ");
        assertFalse(chat.findViewById(R.id.tvSend).isEnabled());
        StandIn.type(chat, R.id.etLetter, " x ");
        assertTrue(chat.findViewById(R.id.tvSend).isEnabled());
    }
}
