package com.ixvitix.ukee.chat;

import static com.ixvitix.ukee.chat.ChatTest.newUser;
import static com.ixvitix.ukee.chat.ChatTest.switchTo;
import static com.ixvitix.ukee.chat.ChatTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.home.view.impl.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Contacts (the users one follows and who follow back) and chat groups made from them. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    @Before
    public void setUp() {
        StandIn.start();
        switchTo(null);
    }

    /** Two users who follow each other; the first is logged in. */
    static UserDO[] friends(String name, String other) {
        UserDO a = newUser(name);
        UserDO b = newUser(other);
        new ApiModule().getUserService().followUser(b.getUserId(), a.getUserId()).blockingFirst();
        switchTo(a);
        new ApiModule().getUserService().followUser(a.getUserId(), b.getUserId()).blockingFirst();
        return new UserDO[]{a, b};
    }

    /** The list row that shows the text. */
    static View row(View list, String text) {
        texts(list);
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static Activity contacts() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vpMain)).setCurrentItem(2);
        StandIn.click(home, R.id.tvRightIcon);
        return StandIn.launch(StandIn.awaitStarted(home));
    }

    @Test
    public void aGroupStartedFromContactsIsListedRenamedAndChattedIn() {
        UserDO[] ab = friends("Ann", "Bob");
        Activity contacts = contacts();
        View list = contacts.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).contains("Bob"));
        StandIn.click(row(list, "Bob"));
        assertEquals(ab[1].getEasemobUser(), StandIn.awaitStarted(contacts).getStringExtra("userId"));

        StandIn.click(contacts, R.id.tvAction);
        Activity select = StandIn.launch(StandIn.awaitStarted(contacts));
        View choices = select.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(choices).contains("Bob"));
        StandIn.click(row(choices, "Bob"));
        assertEquals("确定(1)", ((TextView) select.findViewById(R.id.tvAction)).getText().toString());
        StandIn.click(select, R.id.tvAction);
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.tvMessage)).setText("Runners");
        StandIn.click(name.findViewById(R.id.tvAccept));
        Intent groupChat = StandIn.awaitStarted(select);
        String groupId = groupChat.getStringExtra("userId");
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        assertEquals("Runners", group.getGroupName());
        assertTrue(group.getMembers().contains(ab[1].getEasemobUser()));

        Activity chat = StandIn.launch(groupChat);
        assertEquals("Runners", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        StandIn.type(chat, R.id.etChatChatMessege, "hi all");
        StandIn.click(chat, R.id.tvSend);
        StandIn.await(() -> texts(chat.findViewById(R.id.rvChatChatConversation)).contains("hi all"));
        StandIn.click(chat, R.id.tvAction);
        Activity profile = StandIn.launch(StandIn.awaitStarted(chat));
        StandIn.await(() -> texts(profile.findViewById(R.id.rvMemberImages)).contains("Bob"));
        StandIn.click(profile, R.id.llChatGroupNick);
        Intent rename = StandIn.awaitStarted(profile);
        Activity setting = StandIn.launch(rename);
        StandIn.type(setting, R.id.etNickname, "Walkers");
        StandIn.click(setting, R.id.tvAction);
        assertEquals("Walkers", EMClient.getInstance().groupManager().getGroup(groupId).getGroupName());
        shadowOf(profile).receiveResult(rename, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        assertEquals("Walkers", ((TextView) profile.findViewById(R.id.tvChatGroupNick)).getText().toString());

        StandIn.click(row(list, "群组"));
        Activity groups = StandIn.launch(StandIn.awaitStarted(contacts));
        StandIn.await(() -> texts(groups.findViewById(R.id.recyclerView)).contains("Walkers"));

        switchTo(ab[1]);
        Activity bobGroups = StandIn.open("chat/contact/group/list/" + ab[1].getEasemobUser());
        View bobList = bobGroups.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(bobList).contains("Walkers"));
        StandIn.click(row(bobList, "Walkers"));
        Activity bobChat = StandIn.launch(StandIn.awaitStarted(bobGroups));
        StandIn.await(() -> texts(bobChat.findViewById(R.id.rvChatChatConversation)).containsAll(Arrays.asList("hi all", "Ann")));
    }
}
