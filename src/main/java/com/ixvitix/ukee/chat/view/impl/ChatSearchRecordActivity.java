/*
 * Lists every message in one conversation that matches a keyword. The conversation id, chat type
 * and keyword are read from intent extras in onCreate. The title is the contact's nickname for
 * chatType 0, otherwise the group's display name. showMessages, the ActionView callback, searches
 * that conversation and fills the list with a count header followed by one entry per matching
 * message.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.adapter.SearchAdapter;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.event.DataEvent;
import com.ixvitix.ukee.chat.event.MessageDataEvent;
import com.ixvitix.ukee.chat.event.TextDataEvent;
import com.ixvitix.ukee.chat.inject.ChatSearchRecordComponent;
import com.ixvitix.ukee.chat.inject.RecordModule;
import com.ixvitix.ukee.chat.presenter.SchoolroomPresenterContract;
import com.ixvitix.ukee.chat.view.ActionView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ChatSearchRecordActivity extends RecyclerViewActivity<SchoolroomPresenterContract, ActionView> implements ActionView {

    /**
     * Set in onCreate and cleared in onDestroy only when it still refers to the destroyed
     * instance.
     */
    public static Activity instance = null;
    private SearchAdapter adapter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Inject
    PresenterProvider<SchoolroomPresenterContract> presenterHolder;
    /**
     * Defaults are overwritten in onCreate by the intent extras, which may be absent.
     */
    private String chatUserId = "", keyword = "";
    private List<DataEvent> items;
    private List<EMMessage> messages;
    /**
     * 0 means a one-to-one conversation looked up by Easemob user; any other value is treated as a
     * group id.
     */
    private int chatType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_search_record;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        ChatSearchRecordComponent.builder().appComponent(userProvider).searchRecordModule(new RecordModule()).build().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;

        chatUserId = getIntent().getStringExtra("ChatUserId");
        chatType = getIntent().getIntExtra("chatType", 0);
        keyword = getIntent().getStringExtra("EXTRA_SEARCH_KEYWORD");

        showTitle();

        items = new ArrayList<>();

        adapter = new SearchAdapter(null);

        recyclerView.setAdapter(adapter);

    }

    private void showTitle() {
        // For a user whose record is not in ChatUserStore, the title keeps its layout default.
        if (chatType == 0) {
            ChatUserDo chatUserDo = ChatUserStore.getInstance().findByEasemobUser(chatUserId);
            if (chatUserDo != null) {
                tvTitle.setText(chatUserDo.getNickName());
            }
        } else {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(chatUserId);
            tvTitle.setText(GroupUtils.getGroupDisplayName(group));
        }

    }

    @Override
    public void showMessages() {

        try {
            messages = new ArrayList<>();
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatUserId);
            // Fetches up to 100 messages matching the keyword, searching upward from the current
            // time.
            if (conversation.searchMsgFromDB(keyword, System.currentTimeMillis(), 100, "",
                    EMConversation.EMSearchDirection.UP) != null && conversation.searchMsgFromDB(keyword, System.currentTimeMillis(), 100, "",
                    EMConversation.EMSearchDirection.UP).size() > 0) {
                messages.addAll(conversation.searchMsgFromDB(keyword, System.currentTimeMillis(), 100, "",
                        EMConversation.EMSearchDirection.UP));
            }
            if (messages.size() > 0&&messages!=null) {
                TextDataEvent textDataEvent = new TextDataEvent();
                // The header combines the count and the keyword; three hits for "hi" give
                // 共3条与"hi"相关的聊天记录.
                textDataEvent.setText("共" + messages.size() + "条与\"" + keyword + "\"相关的聊天记录");
                items.add(textDataEvent);
                for (int i = 0; i < messages.size(); i++) {
                    MessageDataEvent messageDataEvent = new MessageDataEvent();
                    // Each entry carries the conversation id in its text and the chat type in its
                    // position, alongside the message and the keyword.
                    messageDataEvent.setText(chatUserId);
                    messageDataEvent.setPosition(chatType);
                    messageDataEvent.setMessage(messages.get(i));
                    messageDataEvent.setKeyword(keyword);
                    items.add(messageDataEvent);
                    // Hands the same list to the adapter on each pass, so the final call shows the
                    // header and every message.
                    adapter.setNewData(items);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @NonNull
    @Override
    protected PresenterProvider<SchoolroomPresenterContract> createPresenterProvider() {
        return presenterHolder;
    }
}
