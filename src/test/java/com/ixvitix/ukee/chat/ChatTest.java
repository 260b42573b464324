/*
 * Exercises one-to-one chat, push notices and session loss end to end, through real chat-client
 * calls and app screens under Robolectric. newUser makes a user that later steps treat as logged
 * in, and switchTo swaps the logged-in identity, so the order of newUser, send and switchTo
 * decides who sends and who receives. texts drains the main looper, lays a view out at a fixed 480
 * by 4000 size and gathers visible TextView texts depth first. Most assertions compare such lists,
 * and StandIn.await polls conditions built on them. openChat builds a one-to-one chat intent
 * through AppRouter with the extras the chat screen reads.
 */
package com.ixvitix.ukee.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.chat.holder.CodeHolder;
import com.ixvitix.ukee.chat.receive.GCMPushBroadCast;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.login.view.impl.LoginActivity;
import com.ixvitix.ukee.user.view.impl.UserDetailActivity;
import com.ixvitix.ukee.util.AppRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/** Chat between two registered users: text, image and voice, both sides. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Each test starts with the server started and nobody logged in to either the chat client or
     * the app.
     */
    @Before
    public void setUp() {
        StandIn.start();
        switchTo(null);
    }

    /** Logs the chat and the app out, then, given a user, logs that user in again. */
    static UserDO switchTo(UserDO user) {
        // Clears the chat session and then the app's user before any login, so a switch starts
        // from no session on either side.
        EaseMobHelper.logout2();
        UserManager.logout();
        if (user == null) {
            return null;
        }
        // Logs in by phone number with the password these tests use; the login finishes
        // asynchronously, so the next line waits until the app user is set and the chat client is
        // connected.
        new com.ixvitix.ukee.login.presenter.impl.PasswordLoginPresenterImpl(
                new com.ixvitix.ukee.login.model.impl.UserLoginModelImpl()).login(user.getPhoneNumber(), "secret1");
        StandIn.await(() -> UserManager.getLoginUser() != null && EMClient.getInstance().isConnected());
        return UserManager.getLoginUser();
    }

    static UserDO newUser(String name) {
        // Logs the chat client out first; the user that StandIn.signIn makes is the one later
        // steps act as, until the next switch.
        EaseMobHelper.logout2();
        return StandIn.signIn(name);
    }

    /** The texts that a view and its children show. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Drains pending main-looper work first, so posted list updates reach the views before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed 480 by 4000 pixel layout gives lists room to lay out their rows even when the
        // window itself was never laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside hidden
        // panels never appear.
        if (view.getVisibility() != View.VISIBLE) return;
        // Parents are added before their children, so a row's texts come in layout order, as the
        // row assertions expect.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static Activity openChat(Context from, UserDO with) {
        // The route carries the peer's chat account; chatType 0 marks a one-to-one chat, while the
        // group tests pass 1.
        Intent intent = AppRouter.resolve(from, "chat/chat/" + with.getEasemobUser());
        intent.putExtra("nickname", with.getNickname());
        intent.putExtra("userId2", "" + with.getUserId());
        intent.putExtra("chatType", 0);
        return StandIn.launch(intent);
    }

    @Test
    public void aMessageFromAnotherUserIsAnUnreadConversationUntilRead() {
        UserDO ann = newUser("Ann");
        newUser("Bob");
        // Bob was made last and is the logged-in user, so this message goes from Bob to Ann before
        // Ann has opened the app.
        send(ann.getEasemobUser(), "hi from Bob", EMMessage.ChatType.Chat);
        switchTo(ann);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(2);
        // The home's own mark, not the rows' marks of the same id inside the pager.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        View mark = root.getChildAt(root.getChildCount() - 1).findViewById(R.id.tvUnreadDirsturb);
        View conversations = main.findViewById(R.id.fragmentConversations);
        // Conversations load asynchronously after login, so the wait needs both the home's mark
        // shown and the message present in the list.
        StandIn.await(() -> mark.getVisibility() == View.VISIBLE && texts(conversations).contains("hi from Bob"));
        // The row reads avatar | name and last message | time and unread count.
        View item = (View) conversations.findViewById(R.id.tvChatFriendMessage).getParent().getParent();
        assertEquals(Arrays.asList("Bob", "hi from Bob", "刚刚", "1"), texts(item));

        StandIn.click(item);
        // Clicking the row only records a started intent; launching it opens the chat, and reading
        // there is what clears the unread state.
        Activity chat = StandIn.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        StandIn.await(() -> texts(chat.findViewById(R.id.rvChatChatConversation)).contains("hi from Bob"));
        // One title: the partner's name.
        assertEquals("Bob\n", StandIn.titles(chat));
        // The home is stopped and restarted so its resume runs again; the wait then requires the
        // mark gone and no text "1" left anywhere in the list.
        home.pause().stop();
        home.restart().start().resume();
        StandIn.await(() -> mark.getVisibility() == View.GONE && !texts(conversations).contains("1"));
    }

    @Test
    public void textImageAndVoiceReachTheOtherSideAndHistoryLoadsAgain() throws Exception {
        UserDO ann = newUser("Ann");
        UserDO bob = newUser("Bob");
        // Bob is logged in here, so the chat opened with Ann is Bob's side.
        Activity chat = openChat(RuntimeEnvironment.getApplication(), ann);
        View list = chat.findViewById(R.id.rvChatChatConversation);

        StandIn.type(chat, R.id.etChatChatMessege, "hello Ann");
        StandIn.click(chat, R.id.tvSend);
        StandIn.await(() -> texts(list).contains("hello Ann"));

        // Three bytes are enough for the picked file, since only its path is handed back to the
        // chat.
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        StandIn.click(chat, R.id.tvAdd);
        StandIn.click(chat, R.id.tvAlbum);
        // The album button starts a picker; instead of running it, the test feeds back its result
        // under select_result as a list of one path.
        Intent pick = StandIn.awaitStarted(chat);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The image counts only as a visible view with id ivLocalImage, and exactly one must be
        // found.
        StandIn.await(() -> list instanceof ViewGroup && findAll(list, R.id.ivLocalImage) == 1);

        StandIn.click(chat, R.id.tvVoice);
        View recorder = chat.findViewById(R.id.arbVoice);
        // Presses the record button, advances main-looper time by 2100 ms and releases with an
        // event time 2100 ms later; the test expects that length to show as 2 followed by a double
        // quote.
        long t = SystemClock.uptimeMillis();
        recorder.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        recorder.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, 5, 5, 0));
        StandIn.await(() -> texts(list).contains("2\""));
        // The voice mark shows at rest, on each side.
        assertNotNull(list.findViewById(R.id.id_recoder_anim).getBackground());

        // Switching to Ann brings Bob's messages in: at least three notifications, and three
        // unread in Bob's conversation, one each for text, image and voice.
        switchTo(ann);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StandIn.await(() -> shadowOf(nm).size() >= 3);
        assertEquals(3, EMClient.getInstance().chatManager().getConversation(bob.getEasemobUser()).getUnreadMsgCount());

        // Ann's side must load the same history again, and opening the chat must bring the
        // conversation's unread count down to 0.
        Activity reply = openChat(RuntimeEnvironment.getApplication(), bob);
        View annList = reply.findViewById(R.id.rvChatChatConversation);
        StandIn.await(() -> texts(annList).contains("hello Ann") && texts(annList).contains("2\"")
                && findAll(annList, R.id.ivLocalImage) == 1);
        assertNotNull(annList.findViewById(R.id.id_recoder_anim).getBackground());
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(bob.getEasemobUser()).getUnreadMsgCount());
    }

    /**
     * Counts views with the id in the subtree, the view itself included; texts is called only for
     * its looper drain and layout, and runs again at each level of the recursion. Each view's own
     * visibility decides whether it counts.
     */
    static int findAll(View view, int id) {
        texts(view);
        int n = view.getId() == id && view.getVisibility() == View.VISIBLE ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += findAll(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    @Test
    public void theChatsProfileShowsThePeerAndOpensTheirPage() {
        UserDO ann = newUser("Ann");
        newUser("Bob");
        // Ann is the peer and Bob is logged in; the action button opens the chat's profile, whose
        // member grid must list Ann, and her cell must open the user page with her id as a string
        // extra named id.
        Activity chat = openChat(RuntimeEnvironment.getApplication(), ann);
        StandIn.click(chat, R.id.tvAction);
        Activity profile = StandIn.launch(StandIn.awaitStarted(chat));
        View grid = profile.findViewById(R.id.rvMemberImages);
        StandIn.await(() -> texts(grid).contains("Ann"));
        StandIn.click(GroupTest.row(grid, "Ann"));
        Intent page = StandIn.awaitStarted(profile);
        assertEquals(UserDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(String.valueOf(ann.getUserId()), page.getStringExtra("id"));
    }

    @Test
    public void aPushShowsItsTextAsANotification() {
        Context app = RuntimeEnvironment.getApplication();
        // Delivers the alert straight to the push receiver; idling the main looper lets the
        // receiver run before the notification is read.
        app.sendBroadcast(new Intent(app, GCMPushBroadCast.class).putExtra("alert", "Bob: see you"));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 341, the id the test expects the receiver to post
        // under, and its text must be the alert unchanged.
        assertEquals("Bob: see you", shadowOf(nm).getNotification(341).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aSessionTheChatServerEndsForAnotherDeviceLogsTheUserOut() {
        newUser("Ann");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        // Setup may already have recorded started activities; clearing them makes the null check
        // below apply to the disconnect alone.
        shadowOf((android.app.Application) app).clearNextStartedActivities();
        // Two disconnect codes are tried in turn: after 207 nothing may be started, while 206 must
        // start an intent that, delivered to the running home, shows the toast, clears the login
        // user, starts login and finishes the home.
        EMClient.getInstance().disconnect(207);
        assertEquals(null, shadowOf((android.app.Application) app).getNextStartedActivity());

        EMClient.getInstance().disconnect(206);
        Intent removed = shadowOf((android.app.Application) app).getNextStartedActivity();
        home.newIntent(removed);
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, UserManager.getLoginUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.get().isFinishing());
    }

    /** Sends as the logged-in user, with the sender attributes that the app sets. */
    public static void send(String to, String text, EMMessage.ChatType type) {
        // Needs a logged-in app user, since the nickname comes from UserManager; the account
        // attribute is the chat client's current user, not the app's user id.
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setChatType(type);
        message.setAttribute("ChatUserNick", UserManager.getLoginUser().getNickname());
        message.setAttribute("ChatUserId", EMClient.getInstance().getCurrentUser());
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Test
    public void unreadCountsAddUpOverConversationsAndAMutedGroupShowsOnlyAMark() {
        // friends leaves Ann logged in and following Bob and Cat both ways.
        UserDO[] abc = GroupTest.friends("Ann", "Bob", "Cat");
        // The group holds Bob besides its owner Ann; Ann flips switchDisturb on its profile before
        // anyone posts.
        EMGroup quiet = GroupTest.group("Quiet", new EMGroupOptions(), Arrays.asList(abc[1].getEasemobUser()));
        Intent settings = AppRouter.resolve(RuntimeEnvironment.getApplication(), "chat/user/profile/" + quiet.getGroupId());
        Activity profile = StandIn.launch(settings.putExtra("chatType", 1));
        StandIn.await(() -> texts(profile.findViewById(R.id.rvMemberImages)).contains("Bob"));
        StandIn.click(profile, R.id.switchDisturb);
        profile.finish();

        // Bob sends two direct messages and one group message, Cat sends one direct message, then
        // Ann logs back in to receive them all.
        switchTo(abc[1]);
        send(abc[0].getEasemobUser(), "one", EMMessage.ChatType.Chat);
        send(abc[0].getEasemobUser(), "two", EMMessage.ChatType.Chat);
        send(quiet.getGroupId(), "to all", EMMessage.ChatType.GroupChat);
        switchTo(abc[2]);
        send(abc[0].getEasemobUser(), "three", EMMessage.ChatType.Chat);
        switchTo(abc[0]);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) home.findViewById(R.id.vpMain)).setCurrentItem(2);
        View list = home.findViewById(R.id.fragmentConversations).findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).containsAll(Arrays.asList("two", "three", "Bob:to all")));
        // The expected 4 equals the 2 direct messages from Bob, the 1 from Cat and the 1 group
        // message.
        assertEquals(4, EventBus.getDefault().getStickyEvent(CodeHolder.class).getCode());
        // Direct rows show their own counts, 2 and 1; the muted group's row shows its name, the
        // sender-prefixed last message, the time and two labels where a number would be.
        assertTrue(texts(GroupTest.row(list, "two")).contains("2"));
        assertTrue(texts(GroupTest.row(list, "three")).contains("1"));
        assertEquals(Arrays.asList("Quiet", "Bob:to all", "刚刚", "免打扰", "未读"),
                texts(GroupTest.row(list, "Bob:to all")));
    }
}
