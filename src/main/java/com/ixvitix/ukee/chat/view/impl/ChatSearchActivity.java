/*
 * Runs a live search screen over chats, contacts or groups. The mode comes from the
 * EXTRA_SEARCH_TYPE extra. Each non-empty edit of the search box goes to the presenter's
 * performAction together with that mode. The three search methods below share one pattern: they
 * clear the shared items list, fill it with matching entries, put a header entry first when
 * anything matched, and hand the list to the adapter. Tapping a user or group result opens a chat
 * screen through AppRouter. The chatType extra is 0 for a user and 1 for a group.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.adapter.SearchAdapter;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.event.DataEvent;
import com.ixvitix.ukee.chat.event.GroupDataEvent;
import com.ixvitix.ukee.chat.event.MessageListEvent;
import com.ixvitix.ukee.chat.event.TextDataEvent;
import com.ixvitix.ukee.chat.event.UserDataEvent;
import com.ixvitix.ukee.chat.inject.ChatSearchComponent;
import com.ixvitix.ukee.chat.inject.SearchModule;
import com.ixvitix.ukee.chat.presenter.GroupActionPresenterContract;
import com.ixvitix.ukee.chat.view.ChatNoticeView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class ChatSearchActivity extends RecyclerViewActivity<GroupActionPresenterContract, ChatNoticeView> implements
        SearchAdapter.OnSearchItemClickListener, ChatNoticeView {

    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy
     * when it still refers to the destroyed instance.
     */
    public static Activity instance = null;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @Inject
    PresenterProvider<GroupActionPresenterContract> presenterHolder;
    /**
     * Starts as an empty list but is replaced in onCreate by the contact list passed in the
     * intent; searchContacts filters this list.
     */
    private List<UserVO> contacts = new ArrayList<>();
    /**
     * One result list reused by every search; each search clears it before refilling, so results
     * never mix between queries.
     */
    private List<DataEvent> items;
    private SearchAdapter adapter;
    private List<EMGroup> groups;
    /**
     * Selects the search mode (0 to 4) for the hint text and is passed unchanged to the presenter
     * on every query.
     */
    private int searchType = 0;
    private Intent intent;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_search;
    }

    /**
     * Called on every text change, including deletions. Empty input skips the presenter, clears
     * the results and shows the empty message instead.
     */
    @OnTextChanged
    public void onInputChanged(CharSequence s) {
        if (!StringUtils.isEmpty(s.toString())) {

            presenter.performAction(searchType, s.toString());
        } else {
            items.clear();
            showEmptyMessage("没有搜到相关内容");
            adapter.setNewData(items);
        }
    }

    @Override
    public void onUserClick(UserVO user) {
        // The route ends in the user's Easemob id; the recipient screen receives the display data
        // as extras.
        intent = AppRouter.resolve(getApplicationContext(), "chat/chat/" + user.getUser().getEasemobUser());
        intent.putExtra("nickname", user.getUser().getNickname());
        // Concatenating with an empty string makes the user id a String extra rather than a
        // number.
        intent.putExtra("userId2", "" + user.getUser().getUserId());
        intent.putExtra("headportrait", user.getUser().getHeadPortrait());
        // 0 marks a one-to-one chat; onGroupClick passes 1 for a group chat.
        intent.putExtra("chatType", 0);
        startActivity(intent);
    }

    @Override
    public void onGroupClick(EMGroup group) {
        intent = AppRouter.resolve(getApplicationContext(), "chat/chat/" + group.getGroupId());
        intent.putExtra("nickname", GroupUtils.getGroupDisplayName(group));
        intent.putExtra("chatType", 1);
        startActivity(intent);
    }

    @OnClick
    public void onCancel() {
        finish();
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        ChatSearchComponent.builder().appComponent(userProvider).searchModule(new SearchModule()).build().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance=this;

        // Falls back to mode 0 when the extra is absent.
        searchType = getIntent().getIntExtra("EXTRA_SEARCH_TYPE", 0);
        // Unchecked cast of the serialized contact list; searchContacts iterates it directly.
        contacts = (List<UserVO>) getIntent().getSerializableExtra("EXTRA_SEARCH_LIST_CONTACT");
        items = new ArrayList<>();

        // Created with no data; the listener routes result taps to onUserClick and onGroupClick,
        // and binding attaches it to the inherited recyclerView.
        adapter = new SearchAdapter(null);
        adapter.setListener(this);

        adapter.bindToRecyclerView(recyclerView);

        // Sets the hint and the initial empty-list message for the mode; any value outside 0 to 4
        // leaves both unchanged.
        switch (searchType) {
            case 0:
                etSearch.setHint("搜索内容");
                showEmptyMessage("搜索内容");
                break;
            case 1:
                etSearch.setHint("搜索会话");
                showEmptyMessage("搜索会话");
                break;
            case 2:
                etSearch.setHint("搜索联系人");
                showEmptyMessage("搜索联系人");
                break;
            case 3:
                etSearch.setHint("搜索群组");
                showEmptyMessage("搜索群组");
                break;
            case 4:
                etSearch.setHint("搜索聊天记录");
                showEmptyMessage("搜索聊天记录");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    protected PresenterProvider<GroupActionPresenterContract> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    public void searchMessages(
         String keyWord) {
        // Counts conversations with at least one hit; it only decides whether a header is added.
        int len = 0;
        items.clear();
        try {
            Map<String, EMConversation> conversations = EMClient.getInstance().chatManager()
                    .getAllConversations();
            // Locks the SDK's conversation map while its values are iterated.
            synchronized (conversations) {
                for (EMConversation conversation : conversations.values()) {
                    List<EMMessage> messages = new ArrayList<EMMessage>();
                    // Looks for up to 100 matching messages, searching upward from the current
                    // time.
                    if (conversation.searchMsgFromDB(keyWord, System.currentTimeMillis(), 100, "",
                            EMConversation.EMSearchDirection.UP) != null && conversation.searchMsgFromDB(keyWord, System.currentTimeMillis(), 100, "",
                            EMConversation.EMSearchDirection.UP).size() > 0) {
                        messages.addAll(conversation.searchMsgFromDB(keyWord, System.currentTimeMillis(), 100, "",
                                EMConversation.EMSearchDirection.UP));
                        // One entry per matching conversation holds all its hits, with the keyword
                        // as its title.
                        MessageListEvent messageListEvent = new MessageListEvent();
                        messageListEvent.setConversation(conversation);
                        messageListEvent.setMessages(messages);
                        messageListEvent.setTitle(keyWord);
                        items.add(messageListEvent);
                        len++;
                    }
                }
            }
            // The header goes to index 0 only when something matched. For example, two matching
            // conversations give [header, conversation A, conversation B], and no matches leave
            // the list empty.
            if (len > 0) {
                TextDataEvent textDataEvent = new TextDataEvent();
                textDataEvent.setText("聊天记录");
                items.add(0, textDataEvent);
            }

            adapter.setNewData(items);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchContacts(String str) {
        items.clear();
        int len = 0;
        try {
            for (int i = 0; i < contacts.size(); i++) {
                // Plain case-sensitive substring match on the nickname.
                if (contacts.get(i).getUser().getNickname().contains(str)) {
                    len++;
                    UserDataEvent userDataEvent = new UserDataEvent();
                    userDataEvent.setUserInfo(contacts.get(i));
                    items.add(userDataEvent);
                }
            }
            if (len > 0) {
                TextDataEvent textDataEvent = new TextDataEvent();
                textDataEvent.setText("联系人");
                items.add(0, textDataEvent);
            }
            adapter.setNewData(items);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void searchGroups(String str) {
        items.clear();
        try {
            // Reloaded from the SDK on each search, so the list reflects current group membership.
            groups = EMClient.getInstance().groupManager().getAllGroups();
            int len = 0;
            for (int i = 0; i < groups.size(); i++) {
                // Matches against the same display name shown for the group elsewhere, not the raw
                // group id.
                if (GroupUtils.getGroupDisplayName(groups.get(i)).contains(str)) {
                    len++;
                    GroupDataEvent groupDataEvent = new GroupDataEvent();
                    groupDataEvent.setGroup(groups.get(i));
                    items.add(groupDataEvent);
                }
            }
            if (len > 0) {
                TextDataEvent textDataEvent = new TextDataEvent();
                textDataEvent.setText("群组");
                items.add(0, textDataEvent);
            }
            adapter.setNewData(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
