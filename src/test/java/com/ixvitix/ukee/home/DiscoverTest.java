/*
 * Drives the discover tab, the article pages and their comments, with Amy signed in at setup.
 * Screens are reached through the Home helpers and checked by the text they show and by where they
 * sit. The 2000dp height qualifier gives layouts room so their parts get real sizes. Article pages
 * are started directly with an article id and a blank URL, and their web load is marked finished
 * before comments are awaited. Users are switched by signing in, by Home.logIn, or by a full
 * logout and login.
 */
package com.ixvitix.ukee.home;

import static com.ixvitix.ukee.home.Home.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.ChatTest;
import com.ixvitix.ukee.chat.GroupTest;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.discover.view.impl.ArticlesActivity;
import com.ixvitix.ukee.discover.view.impl.DiscoverActivity;
import com.ixvitix.ukee.home.view.impl.HomeDiscoverActivity;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.setting.view.impl.SettingsActivity;
import com.rockerhieu.emojicon.emoji.People;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The discover tab: its entries above the conversations after another login, and its articles: top and by type, an article's page and its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DiscoverTest {
    private UserDO amy;

    @Before
    public void setUp() {
        StandIn.start();
        amy = StandIn.signIn("Amy");
    }

    @Test
    public void theDiscoverTabListsArticlesByTypeAndOpensThem() {
        // Tab 2 is discover, and its articles entry opens the article list.
        HomeDiscoverActivity articles = StandIn.tap(Home.tab(Home.start(), 2), R.id.llArticles);
        // Waits until the types and top articles have loaded, with the top article above the first
        // type heading.
        StandIn.await(() -> shown(articles).contains("营养饮食") && shown(articles).indexOf("训练前吃什么") >= 0
                && shown(articles).indexOf("训练前吃什么") < shown(articles).indexOf("训练技巧"));
        String list = shown(articles);
        // Each type heading is followed by its own articles before the next heading. Here the
        // footwork article sits between its type's heading and the next type's.
        assertTrue(list, list.indexOf("训练技巧") < list.indexOf("步法入门") && list.indexOf("步法入门") < list.indexOf("营养饮食"));
        // Top articles first, then each type's heading and articles.
        assertTrue(list, list.indexOf("正手高远球的要领") < list.indexOf("训练前吃什么") && list.indexOf("训练前吃什么") < list.indexOf("训练技巧"));
        // The top articles share their row, each with room on the screen.
        android.view.ViewGroup top = (android.view.ViewGroup) articles.findViewById(R.id.llTopArticles);
        // Every top article in the shared row needs a width above zero, so none is squeezed out.
        for (int i = 0; i < top.getChildCount(); i++) assertTrue(top.getChildAt(i).getWidth() > 0);

        Home.tapText(articles, "步法入门");
        DiscoverActivity article = StandIn.launch(StandIn.awaitStarted(articles));
        // The tapped article's web view last loaded a URL ending in /articles/2/page.
        assertTrue(shadowOf(article.webView).getLastLoadedUrl().endsWith("/articles/2/page"));

        StandIn.click(StandIn.withText(articles.findViewById(R.id.recyclerView), "更多"));
        // The more link opens the first type's own list, titled with that type. It holds that
        // type's article but not an article from another type.
        ArticlesActivity type = StandIn.launch(StandIn.awaitStarted(articles));
        StandIn.await(() -> shown(type.findViewById(R.id.recyclerView)).contains("步法入门"));
        assertEquals("训练技巧", ((TextView) type.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(shown(type).contains("训练前吃什么"));
    }

    @Test
    public void afterALogoutAndAnotherLoginTheEntriesStayAboveTheConversations() {
        UserDO bob = StandIn.signIn("Bob");
        Home.logIn(amy.getPhoneNumber());
        // A group with Bob and a direct chat to Bob each get a message. After Bob logs in, his
        // conversations should show the group and Amy.
        EMGroup group = GroupTest.group("Club", new EMGroupOptions(), Arrays.asList(bob.getEasemobUser()));
        ChatTest.send(group.getGroupId(), "hello club", EMMessage.ChatType.GroupChat);
        ChatTest.send(bob.getEasemobUser(), "hi Bob", EMMessage.ChatType.Chat);

        MainActivity home = Home.tab(Home.start(), 4);
        SettingsActivity settings = StandIn.tap(home, R.id.llSettings);
        // As a person would, logs out once the home screen behind has loaded.
        long loaded = System.currentTimeMillis() + 1000;
        StandIn.await(() -> System.currentTimeMillis() > loaded);
        StandIn.click(settings, R.id.tvLogout);
        Activity login = StandIn.launch(StandIn.awaitStarted(settings));
        StandIn.type(login, R.id.etPhone, bob.getPhoneNumber());
        StandIn.type(login, R.id.etPassword, "secret1");
        StandIn.click(login, R.id.btnCommit);
        // The cleared client id may answer 401 after the logout, and the old home then asks for a login too.
        Intent started;
        // Takes started intents one by one until one is the main screen, passing over any login
        // screens started in between.
        do started = StandIn.awaitStarted(login); while (!MainActivity.class.getName().equals(started.getComponent().getClassName()));
        MainActivity again = Home.tab(StandIn.launch(started), 2);
        View list = again.findViewById(R.id.fragmentConversations);
        StandIn.await(() -> shown(list).contains("Club") && shown(list).contains("Amy"));
        int[] entries = new int[2], conversations = new int[2];
        again.findViewById(R.id.llArticles).getLocationInWindow(entries);
        list.getLocationInWindow(conversations);
        // The four entries are shown together in this order.
        assertTrue(shown(again).indexOf("动态广场\n邀请好友\n附近的人\n干货\n") >= 0);
        // In window coordinates, the entries' bottom must not pass the list's top. For example,
        // entries at y 300 with height 200 end at 500, so the list must start at 500 or lower.
        assertTrue(entries[1] + again.findViewById(R.id.llArticles).getHeight() <= conversations[1]);
    }

    /** The intent with which an article's link opens its page. */
    private static Intent articleIntent(long id) {
        // about:blank is the URL the page loads. The article is chosen by the id extra.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DiscoverActivity.class)
                .putExtra("extra_article_id", id).putExtra("extra_url", "about:blank");
    }

    /** The article page as its link opens it, with the web view's load reported done. */
    private static DiscoverActivity article(long id) {
        DiscoverActivity page = StandIn.launch(articleIntent(id));
        // Reporting progress 100 through the page's own chrome client marks the web load as done.
        shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 100);
        return page;
    }

    @Test
    public void anEmojiPickedOnARecreatedPageJoinsTheComment() {
        // Built through a controller so the activity can be recreated, as on a configuration
        // change.
        ActivityController<DiscoverActivity> page = Robolectric.buildActivity(DiscoverActivity.class, articleIntent(3)).setup();
        StandIn.click(page.get(), R.id.tvEmoji);
        // Recreating between the two emoji taps checks that the rebuilt panel still feeds the new
        // activity's comment field.
        page.recreate();
        StandIn.click(page.get(), R.id.tvEmoji);
        View grid = page.get().findViewById(R.id.vpEmoji).findViewById(R.id.emojiRecyclerView);
        StandIn.click(((android.view.ViewGroup) grid).getChildAt(0));
        // The first emoji of the People set must be the whole comment text.
        assertEquals(People.DATA[0].getEmoji(), ((EditText) page.get().findViewById(R.id.etComment)).getText().toString());
    }

    private static void comment(DiscoverActivity page, String text) {
        StandIn.type(page, R.id.etComment, text);
        StandIn.click(page, R.id.tvCommentSend);
    }

    /** The count that the page shows, -1 before it has loaded. */
    private static int count(DiscoverActivity page) {
        String text = ((TextView) page.findViewById(R.id.tvCommentCount)).getText().toString();
        // Keeps only the digits, so a label such as "x12y" reads 12. An empty label means the
        // count has not loaded.
        return text.isEmpty() ? -1 : Integer.parseInt(text.replaceAll("\\D", ""));
    }

    @Test
    public void aCommentIsPostedRepliedToAndDeleted() {
        DiscoverActivity page = article(3);
        StandIn.await(() -> count(page) >= 0);
        // Later counts are compared with this base rather than with fixed numbers.
        int before = count(page);
        ((EditText) page.findViewById(R.id.etComment)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Sending from the keyboard with an empty box is refused by a toast, and the send button
        // stays disabled.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.findViewById(R.id.tvCommentSend).isEnabled());

        comment(page, "Amy was here");
        StandIn.await(() -> shown(page.findViewById(R.id.rvComment)).contains("Amy was here"));
        assertEquals(before + 1, count(page));

        // Signing Bob in makes the next page his. His reply must list above Amy's comment.
        StandIn.signIn("Bob");
        DiscoverActivity bobs = article(3);
        StandIn.await(() -> shown(bobs.findViewById(R.id.rvComment)).contains("Amy was here"));
        Home.tapText(bobs, "回复");
        // Tapping reply turns the hint into a reply to Amy.
        assertEquals("回复 Amy", ((EditText) bobs.findViewById(R.id.etComment)).getHint().toString());
        comment(bobs, "Hi Amy");
        StandIn.await(() -> shown(bobs.findViewById(R.id.rvComment)).contains("Hi Amy"));
        String rows = shown(bobs.findViewById(R.id.rvComment));
        assertTrue(rows, rows.indexOf("Hi Amy") < rows.indexOf("Amy was here"));

        Home.logIn(amy.getPhoneNumber());
        // Back as Amy, she has one unread article comment, which is Bob's reply.
        assertEquals(1, new ApiModule().getUserService().getUnreadNum(amy.getUserId()).blockingFirst().getData().getArticleComment());
        DiscoverActivity again = article(3);
        StandIn.await(() -> shown(again.findViewById(R.id.rvComment)).contains("Hi Amy"));
        // Only one's own comments offer deleting: Bob's does nothing, Amy's asks.
        Home.tapText(again, "Hi Amy");
        assertTrue(StandIn.withText(again.getWindow().getDecorView(), "删除") == null);
        Home.tapText(again, "Amy was here");
        Home.tapText(again, "删除");
        // Deleting her own comment is confirmed by a toast and removes it from the list.
        StandIn.await(() -> "删除评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(again.findViewById(R.id.rvComment)).contains("Amy was here"));
        DiscoverActivity reloaded = article(3);
        StandIn.await(() -> shown(reloaded.findViewById(R.id.rvComment)).contains("Hi Amy"));
        assertFalse(shown(reloaded.findViewById(R.id.rvComment)).contains("Amy was here"));
        // After Amy's comment was added and deleted and Bob's reply added, the count is the base
        // plus one.
        assertEquals(before + 1, count(reloaded));
    }
}
