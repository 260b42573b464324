/*
 * Checks contacts and chat groups end to end: listing, creating, renaming, inviting and removing
 * members. friends and group set data up through the app's user service and the chat client rather
 * than the screens. Tests then move through screens by clicking, reading the started intent with
 * StandIn.awaitStarted and opening it with StandIn.launch. A closed screen's result reaches its
 * caller only through an explicit receiveResult call, so the caller's views change only after that
 * call. ChatTest's helpers supply users, logins and text gathering.
 */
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
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.regist.service.impl.RegistUserServiceImpl;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Contacts (the users one follows and who follow back) and chat groups made from them. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * Same start as ChatTest: the server is started and nobody is logged in.
     */
    @Before
    public void setUp() {
        StandIn.start();
        switchTo(null);
    }

    /** Users who follow the first one and whom the first follows back; the first is logged in. */
    static UserDO[] friends(String... names) {
        // Each later user, logged in right after being made, follows the first; then the first
        // logs in and follows each back, so every pair with the first is mutual. With one name
        // nobody follows anyone, and with no names users[0] throws.
        UserDO[] users = new UserDO[names.length];
        for (int i = 0; i < names.length; i++) {
            users[i] = newUser(names[i]);
            // blockingFirst waits for each follow call to finish before the next user is made.
            if (i > 0) new ApiModule().getUserService().followUser(users[i].getUserId(), users[0].getUserId()).blockingFirst();
        }
        switchTo(users[0]);
        for (int i = 1; i < names.length; i++) {
            new ApiModule().getUserService().followUser(users[0].getUserId(), users[i].getUserId()).blockingFirst();
        }
        return users;
    }

    /** A group that the logged-in user owns, made through the chat client. */
    public static EMGroup group(String name, EMGroupOptions options, List<String> members) {
        // The result is read right after the call returns, so this relies on onSuccess running
        // before asyncCreateGroup returns; otherwise null comes back. The listed accounts become
        // members, and the tests expect the owner to be left out of getMembers.
        AtomicReference<EMGroup> made = new AtomicReference<>();
        EMClient.getInstance().groupManager().asyncCreateGroup(name, "", members.toArray(new String[0]), "", options,
                new EMValueCallBack<EMGroup>() {
                    @Override public void onSuccess(EMGroup value) { made.set(value); }
                    @Override public void onError(int error, String message) { throw new AssertionError(message); }
                });
        return made.get();
    }

    /** The list row that shows the text. */
    static View row(View list, String text) {
        // texts is called on the whole list first to drain the looper and lay its rows out; only
        // direct children are searched, and the first whose texts include the string is returned.
        texts(list);
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        // When no row matches, the failure message carries all of the list's texts.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static Activity contacts() {
        // Page 2 of the home pager is where the right icon opens contacts; the started intent is
        // launched and that screen returned.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vpMain)).setCurrentItem(2);
        StandIn.click(home, R.id.tvRightIcon);
        return StandIn.launch(StandIn.awaitStarted(home));
    }

    @Test
    public void aGroupStartedFromContactsIsListedRenamedAndChattedIn() {
        UserDO[] abc = friends("Ann", "Bob", "Cat");
        Activity contacts = contacts();
        View list = contacts.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).contains("Bob"));
        assertEquals("通讯录\n", StandIn.titles(contacts));
        StandIn.click(row(list, "Bob"));
        // Tapping a contact starts a chat whose userId extra is that contact's chat account.
        assertEquals(abc[1].getEasemobUser(), StandIn.awaitStarted(contacts).getStringExtra("userId"));

        StandIn.click(contacts, R.id.tvAction);
        // The action button on contacts starts member selection.
        Activity select = StandIn.launch(StandIn.awaitStarted(contacts));
        View choices = select.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(choices).contains("Cat"));
        // A word shows its matches over the list; picking one closes them again.
        StandIn.type(select, R.id.etSearch, "Bo");
        View matches = select.findViewById(R.id.rvSearch);
        assertEquals(Arrays.asList("Bob"), texts(matches));
        StandIn.click(row(matches, "Bob"));
        assertEquals(View.GONE, matches.getVisibility());
        StandIn.click(row(choices, "Cat"));
        // Two picks, Bob through search and Cat from the list, make the action button show a count
        // of 2.
        assertEquals("确定(2)", ((TextView) select.findViewById(R.id.tvAction)).getText().toString());
        // Both picked avatars stand in one row before the search field.
        ViewGroup picked = (ViewGroup) select.findViewById(R.id.rvSelectMember);
        assertTrue(picked.getChildAt(1).getRight() <= select.findViewById(R.id.etSearch).getLeft());
        // Confirming asks for a name in a dialog; the test sets the dialog's tvMessage text and
        // clicks the button found by its label.
        StandIn.click(select, R.id.tvAction);
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.tvMessage)).setText("Runners");
        StandIn.click(StandIn.withText(name.getWindow().getDecorView(), "创建"));
        // The started chat's userId extra is the new group's id; the client's group must carry the
        // typed name and both picked members.
        Intent groupChat = StandIn.awaitStarted(select);
        String groupId = groupChat.getStringExtra("userId");
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        assertEquals("Runners", group.getGroupName());
        assertTrue(group.getMembers().containsAll(Arrays.asList(abc[1].getEasemobUser(), abc[2].getEasemobUser())));

        Activity chat = StandIn.launch(groupChat);
        assertEquals("Runners", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        StandIn.type(chat, R.id.etChatChatMessege, "hi all");
        StandIn.click(chat, R.id.tvSend);
        StandIn.await(() -> texts(chat.findViewById(R.id.rvChatChatConversation)).contains("hi all"));
        StandIn.click(chat, R.id.tvAction);
        Activity profile = StandIn.launch(StandIn.awaitStarted(chat));
        StandIn.await(() -> texts(profile.findViewById(R.id.rvMemberImages)).contains("Bob"));
        // Renaming runs in a separate setting screen: the client's group name changes on its
        // action click, while the profile label changes only once the result is fed back.
        StandIn.click(profile, R.id.llChatGroupNick);
        Intent rename = StandIn.awaitStarted(profile);
        Activity setting = StandIn.launch(rename);
        StandIn.type(setting, R.id.etNickname, "Walkers");
        StandIn.click(setting, R.id.tvAction);
        assertEquals("Walkers", EMClient.getInstance().groupManager().getGroup(groupId).getGroupName());
        shadowOf(profile).receiveResult(rename, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        assertEquals("Walkers", ((TextView) profile.findViewById(R.id.tvChatGroupNick)).getText().toString());

        // The contacts screen opened earlier is still live; its groups row opens the group list,
        // which must show the new name.
        StandIn.click(row(list, "群组"));
        Activity groups = StandIn.launch(StandIn.awaitStarted(contacts));
        StandIn.await(() -> texts(groups.findViewById(R.id.recyclerView)).contains("Walkers"));

        // Bob, a member, opens his group list by route, finds the group and reads Ann's message
        // there.
        switchTo(abc[1]);
        Activity bobGroups = StandIn.open("chat/contact/group/list/" + abc[1].getEasemobUser());
        View bobList = bobGroups.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(bobList).contains("Walkers"));
        StandIn.click(row(bobList, "Walkers"));
        Activity bobChat = StandIn.launch(StandIn.awaitStarted(bobGroups));
        StandIn.await(() -> texts(bobChat.findViewById(R.id.rvChatChatConversation)).containsAll(Arrays.asList("hi all", "Ann")));
        // The sender's name stands over the message, beside the avatar.
        assertEquals(Arrays.asList("Ann", "hi all"), texts(row(bobChat.findViewById(R.id.rvChatChatConversation), "hi all")));
    }

    @Test
    public void theOwnerInvitesAContactThroughTheServerAndRemovesAMember() {
        UserDO[] abc = friends("Ann", "Bob", "Cat");
        EMGroupOptions options = new EMGroupOptions();
        // A private group whose members may invite, owned by Ann with Bob already in it.
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        String groupId = group("Team", options, Arrays.asList(abc[1].getEasemobUser())).getGroupId();
        Intent intent = AppRouter.resolve(RuntimeEnvironment.getApplication(), "chat/user/profile/" + groupId);
        intent.putExtra("chatType", 1);
        Activity profile = StandIn.launch(intent);
        View grid = profile.findViewById(R.id.rvMemberImages);
        StandIn.await(() -> texts(grid).containsAll(Arrays.asList("Ann", "Bob")));
        // The group's name stands after its label.
        assertEquals(Arrays.asList("群聊名称", "Team"), texts(profile.findViewById(R.id.llChatGroupNick)));

        StandIn.click(grid.findViewById(R.id.ivAdd));
        Intent invite = StandIn.awaitStarted(profile);
        Activity select = StandIn.launch(invite);
        View choices = select.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(choices).contains("Cat"));
        // Bob is already a member, so his click must not count; with Cat picked the action button
        // shows 1.
        StandIn.click(row(choices, "Bob"));
        StandIn.click(row(choices, "Cat"));
        assertEquals("确定(1)", ((TextView) select.findViewById(R.id.tvAction)).getText().toString());
        StandIn.click(select, R.id.tvAction);
        // Accepting the dialog sends the invite; once the selection screen finishes, the client
        // must list Bob then Cat, in that order, with no owner.
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        StandIn.await(select::isFinishing);
        assertEquals(Arrays.asList(abc[1].getEasemobUser(), abc[2].getEasemobUser()),
                EMClient.getInstance().groupManager().getGroup(groupId).getMembers());
        // The grid shows Cat only after the selection's result reaches the profile.
        shadowOf(profile).receiveResult(invite, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        StandIn.await(() -> texts(grid).contains("Cat"));

        // The delete cell opens a member list; picking Bob and confirming removes him in the
        // client at once, while the grid drops him only after the result is delivered.
        StandIn.click(grid.findViewById(R.id.ivDel));
        Intent remove = StandIn.awaitStarted(profile);
        Activity members = StandIn.launch(remove);
        View memberList = members.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(memberList).containsAll(Arrays.asList("Bob", "Cat")));
        StandIn.click(row(memberList, "Bob"));
        StandIn.click(members, R.id.tvAction);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        assertEquals(Arrays.asList(abc[2].getEasemobUser()), EMClient.getInstance().groupManager().getGroup(groupId).getMembers());
        shadowOf(profile).receiveResult(remove, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        StandIn.await(() -> !texts(grid).contains("Bob") && texts(grid).contains("Cat"));

        // Cat is removed elsewhere while the list still shows her; the screen says that it failed.
        StandIn.click(grid.findViewById(R.id.ivDel));
        Activity again = StandIn.launch(StandIn.awaitStarted(profile));
        View againList = again.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(againList).contains("Cat"));
        // The removal goes directly through the client after the list has loaded, so the screen
        // still offers Cat; the expected toast is the error text built from her account and the
        // group id.
        EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, abc[2].getEasemobUser(), new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { throw new AssertionError(error); }
            @Override public void onProgress(int progress, String status) { }
        });
        StandIn.click(row(againList, "Cat"));
        StandIn.click(again, R.id.tvAction);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        assertEquals(abc[2].getEasemobUser() + " is not a member of " + groupId, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pastTwentyMembersTheProfileOpensTheWholeMemberList() {
        newUser("Ann");
        List<String> others = new ArrayList<>();
        // Twenty more users are made through the registration service, each awaited before the
        // next, and their chat accounts become the group's members.
        for (int i = 0; i < 20; i++) {
            AtomicReference<UserDO> made = new AtomicReference<>();
            new RegistUserServiceImpl().createUser(StandIn.newPhone(), PasswordEncoder.encode("secret1"), true, "M" + i,
                    "http://127.0.0.1/files/a", made::set, message -> { throw new AssertionError(message); });
            StandIn.await(() -> made.get() != null);
            others.add(made.get().getEasemobUser());
        }
        EMGroup big = group("Big", new EMGroupOptions(), others);
        Intent intent = AppRouter.resolve(RuntimeEnvironment.getApplication(), "chat/user/profile/" + big.getGroupId());
        intent.putExtra("chatType", 1);
        Activity profile = StandIn.launch(intent);
        // With the owner Ann the group has 21 members, and the profile's more-members row must
        // show that count, 21, in its text.
        StandIn.await(() -> texts(profile.findViewById(R.id.rlMoreGroupMember)).contains("查看更多群成员(21)"));
        StandIn.click(profile, R.id.rlMoreGroupMember);
        Activity members = StandIn.launch(StandIn.awaitStarted(profile));
        // The full list must hold the owner and both ends of the numbered users, M0 and M19.
        StandIn.await(() -> texts(members.findViewById(R.id.rvMemberImages)).containsAll(Arrays.asList("Ann", "M0", "M19")));
    }
}
