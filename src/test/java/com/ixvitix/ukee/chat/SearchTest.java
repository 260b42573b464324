/*
 * Two Robolectric tests type words into the search screen and read the rows it lists. One test
 * opens the search screen from the contacts list and the other from the conversations page of
 * MainActivity. Each test builds its data first, with friends, or with newUser and ChatTest.send,
 * and then taps a 搜索 row. It types with StandIn.type and waits on the text that texts reads from
 * the result RecyclerView. Each test ends by checking the extras of the Intent the last tap
 * started, without launching that screen.
 */
package com.ixvitix.ukee.chat;

import static com.ixvitix.ukee.chat.ChatTest.newUser;
import static com.ixvitix.ukee.chat.ChatTest.switchTo;
import static com.ixvitix.ukee.chat.ChatTest.texts;
import static com.ixvitix.ukee.chat.GroupTest.contacts;
import static com.ixvitix.ukee.chat.GroupTest.friends;
import static com.ixvitix.ukee.chat.GroupTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.home.view.impl.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Finding contacts and chat messages by a word. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        StandIn.start();
        // switchTo(null) runs before any user is made; the message test later calls switchTo(ann)
        // so that it acts as that user.
        switchTo(null);
    }

    @Test
    public void aWordFindsContactsAndAnEmptyWordFindsNothing() {
        // ab[1] is the second friend named, the one whose id the final assertion expects as the
        // chat's userId.
        UserDO[] ab = friends("Ann", "Bob");
        Activity contacts = contacts();
        View list = contacts.findViewById(R.id.recyclerView);
        // The test waits until the list holds the second friend before tapping 搜索, so the row
        // lookup runs on a filled list.
        StandIn.await(() -> texts(list).contains("Bob"));
        StandIn.click(row(list, "搜索"));
        // awaitStarted gives the Intent that the contacts screen started, and launch builds that
        // screen so the test can type into it.
        Activity search = StandIn.launch(StandIn.awaitStarted(contacts));
        View found = search.findViewById(R.id.recyclerView);

        StandIn.type(search, R.id.etSearch, "Bo");
        // equals compares the whole list, so a partial word must give exactly a 联系人 header
        // followed by the one match.
        StandIn.await(() -> texts(found).equals(Arrays.asList("联系人", "Bob")));
        StandIn.type(search, R.id.etSearch, "Zed");
        StandIn.await(() -> !texts(found).contains("Bob"));
        StandIn.type(search, R.id.etSearch, "");
        // An empty word does not list every contact; the list holds only the single no-result row.
        StandIn.await(() -> texts(found).equals(Arrays.asList("没有搜到相关内容")));
        StandIn.type(search, R.id.etSearch, "Bob");
        StandIn.await(() -> texts(found).contains("Bob"));
        StandIn.click(row(found, "Bob"));
        // The chat screen is never launched; only its userId extra is compared with the chosen
        // friend's id.
        assertEquals(ab[1].getEasemobUser(), StandIn.awaitStarted(search).getStringExtra("userId"));
    }

    @Test
    public void aWordFindsMessagesAndOpensTheChatAtOne() {
        UserDO ann = newUser("Ann");
        newUser("Bob");
        // Three messages are sent to ann's id, and two of them contain the word searched below, so
        // the count row later reads 2条.
        for (String text : new String[]{"see you at the track", "bring water", "the track is closed"}) {
            ChatTest.send(ann.getEasemobUser(), text, EMMessage.ChatType.Chat);
        }
        switchTo(ann);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vpMain)).setCurrentItem(2);
        View conversations = home.findViewById(R.id.fragmentConversations);
        StandIn.await(() -> texts(conversations).contains("搜索"));
        StandIn.click(row(conversations.findViewById(R.id.recyclerView), "搜索"));
        Activity search = StandIn.launch(StandIn.awaitStarted(home));
        View found = search.findViewById(R.id.recyclerView);

        StandIn.type(search, R.id.etSearch, "track");
        // The matches are grouped under the other party: one row for Bob with a count, not one row
        // per message.
        StandIn.await(() -> texts(found).containsAll(Arrays.asList("聊天记录", "Bob", "2条相关聊天记录")));
        StandIn.click(row(found, "2条相关聊天记录"));
        Activity record = StandIn.launch(StandIn.awaitStarted(search));
        View records = record.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(records).containsAll(Arrays.asList("共2条与\"track\"相关的聊天记录",
                "see you at the track", "the track is closed")));
        assertFalse(texts(records).contains("bring water"));
        StandIn.click(row(records, "the track is closed"));
        Intent chat = StandIn.awaitStarted(record);
        // A non-empty message id asks the chat to open at the tapped message, and the nickname
        // extra titles the chat with the other party.
        assertFalse(chat.getStringExtra("EXTRA_SEARCH_CUR_MESSAGE_ID").isEmpty());
        assertEquals("Bob", chat.getStringExtra("nickname"));
    }
}
