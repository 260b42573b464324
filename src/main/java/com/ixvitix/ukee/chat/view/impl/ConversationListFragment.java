/*
 * Shows the user's chat conversations, newest first, under a header row, and rebuilds the list on
 * resume, on refresh and on each NameHolder event. reloadConversations clears the shared items
 * list, adds a ConversationListEvent header, then appends rows from buildConversationItems. That
 * method reads every SDK conversation, posts the unread total as a sticky CodeHolder, sorts by
 * last-message time, and makes a row for each single chat or locally known group. Groups that are
 * not known locally are fetched from the server, and ConversationGroupCallback appends their rows
 * to items later. Long-clicking a row offers to delete the conversation with or without its
 * messages.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.baoyz.actionsheet.ActionSheet;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.ChatConstants;
import com.ixvitix.ukee.chat.adapter.ChatListAdapter;
import com.ixvitix.ukee.chat.event.ConversationEvent;
import com.ixvitix.ukee.chat.event.ConversationListEvent;
import com.ixvitix.ukee.chat.event.NewConversationEvent;
import com.ixvitix.ukee.chat.holder.CodeHolder;
import com.ixvitix.ukee.chat.holder.NameHolder;
import com.ixvitix.ukee.chat.inject.ChatViewComponent;
import com.ixvitix.ukee.chat.inject.ProfileModule;
import com.ixvitix.ukee.chat.presenter.ChatPresenterContract;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

import timber.log.Timber;

public final class ConversationListFragment
    extends RecyclerViewFragment<ChatPresenterContract, Object>
    implements ChatListAdapter.ChatItemLongClickListener,
    ChatListAdapter.ChatSearchListener {

  /**
   * Set by inject(); createPresenterProvider returns it, and it is null until inject() has run.
   */
  PresenterProvider<ChatPresenterContract> presenter;

  /**
   * Filled by the same injection; its easemob id decides whether a reload happens and is used in
   * the search route.
   */
  UserDO user;

  //消息列表
  public ChatListAdapter adapter;
  private Intent intent;
  //消息列表
  List<ConversationEvent> items=new ArrayList<>();


  //会话消息记录
  private ArrayList<Pair<Long, EMConversation>> conversations;
  /**
   * Cleared on each reload.
   */
  private List<String> pendingNames = new ArrayList<>();

  //未读消息数
  private int unreadCount = 0;


  /**
   * Builds the chat view component from the app-level provider and injects presenter and user into
   * this fragment.
   */
  @Override protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    ChatViewComponent.builder()
        .appComponent(currentUserProvider)
        .settingModule(new ProfileModule())
        .build()
        .inject(this);
  }

  //按时间戳倒序排列，最新的会话在前
  static int compareByTimeDescending(Pair pair, Pair other) {
    // Long values are compared with equals, because == on boxed Longs compares references.
    // Example: pair time 100 and other time 200 give 1, so the 100 pair sorts after the 200 pair;
    // equal times give 0.
    return ((Long) pair.first).equals(other.first) ? 0
        : (((Long) other.first) > ((Long) pair.first) ? 1 : -1);
  }

  private void sortConversations(List<Pair<Long, EMConversation>> conversationList) {
    // Collections.sort is stable, so conversations with equal last-message times keep the map's
    // iteration order.
    Collections.sort(conversationList, ConversationTimeComparator.getInstance());
  }

  @NonNull @Override protected PresenterProvider<ChatPresenterContract> createPresenterProvider() {
    return presenter;
  }

  //重新加载会话列表
  public void reloadConversations() {
    try {
      // With no easemob id, the reload only logs and leaves the current list untouched.
      if (StringUtils.isEmpty(user.getEasemobUser())) {
        Timber.d("the easemob user is empty, userId = " + user.getUserId());
      } else {
        pendingNames.clear();
        // The shared ChatConstants.blank is refreshed from preferences before any rows are built.
        ChatConstants.blank = PreferenceHelper.getString(ChatConstants.groupDisturbExtra, "");
        items.clear();

        // Reset here because buildConversationItems adds every conversation's unread count onto
        // it.
        unreadCount = 0;
        // The header always sits at index 0, ahead of every conversation row.
        items.add(new ConversationListEvent());
        items.addAll(buildConversationItems());
        // The adapter gets the items list itself, the same list that group callbacks append to
        // later.
        adapter.setNewData(items);
      }
    } catch (Exception e) {
      // Any failure during the reload is only printed, so the list may end up partly rebuilt.
      e.printStackTrace();
    }
  }

  protected List<NewConversationEvent> buildConversationItems() throws JSONException {
    //key为id
    Map<String, EMConversation> conversationMap =
        EMClient.getInstance().chatManager().getAllConversations();
    // Rebuilt on each call, so conversations removed in the SDK drop out.
    conversations = new ArrayList<>();
    // The loop holds the map's monitor while it reads the values.
    synchronized (conversationMap) {
      for (EMConversation conversation : conversationMap.values()) {
        // Unread messages are counted before the empty check, so a conversation with no loaded
        // messages still adds to the total.
        unreadCount += conversation.getUnreadMsgCount();
        // A conversation with no messages gets no row and no timestamp.
        if (conversation.getAllMessages().size() == 0) {
          continue;
        }

        conversations.add(
            new Pair<>(conversation.getLastMessage().getMsgTime(),
                conversation)); //add: key为时间戳，值为对应conversation
      }
    }
    try {
      sortConversations(conversations);
      // Sticky, so a subscriber that registers later still receives the latest unread total.
      EventBus.getDefault().postSticky(new CodeHolder(unreadCount));
    } catch (Exception e) {
      e.printStackTrace();
    }

    List<NewConversationEvent> items=new ArrayList<>();
    // Example: a single chat, a known group and an unknown group give two rows now, and the third
    // is appended to items by its callback, after the others and out of time order.
    for (Pair<Long, EMConversation> pair : conversations) {
      if (pair.second.getType() == EMConversation.EMConversationType.Chat) {
        NewConversationEvent item=new NewConversationEvent();
        item.setConversation(pair.second);
        item.setUser(user);
        items.add(item);
      } else {
        EMGroup group =
            EMClient.getInstance().groupManager().getGroup(pair.second.conversationId());
        // A group needs a local record and a nonzero member count to get a row right away.
        if (group != null && group.getMemberCount() != 0) {
          NewConversationEvent item=new NewConversationEvent();
          item.setConversation(pair.second);
          item.setUser(user);
          items.add(item);
        } else {
          // Otherwise the group is fetched from the server, and the callback appends to the
          // shown list, which may be after the method has returned.
          EMClient.getInstance()
              .groupManager()
              .asyncGetGroupFromServer(pair.second.conversationId(),
                  new ConversationGroupCallback(this, pair, this.items));
        }
      }
    }
    return items;
  }

  /**
   * Removes the EventBus registration made in onViewCreated.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override public void onRefresh() {
    super.onRefresh();
    // Each refresh rebuilds the whole list from the SDK.
    reloadConversations();
  }

  @Override public void onResume() {
    super.onResume();
    // Each return to this screen rebuilds the list, so deletions and new messages show up.
    reloadConversations();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter starts with no data; reloadConversations fills it.
    adapter = new ChatListAdapter(null);
    adapter.bindToRecyclerView(recyclerView);
    adapter.setLongClickListener(this);
    adapter.setSearchListener(this);
    // The check keeps a recreated view from registering the fragment a second time.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  //长按弹窗操作
  @Override public void onChatItemLongClick(ConversationEvent event) {
    // Button index 0 removes only the conversation, and index 1 also deletes its stored messages,
    // as the second deleteConversation argument shows.
    ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
        .setCancelButtonTitle("取消")
        .setOtherButtonTitles("删除会话", "删除会话和消息")
        .setCancelableOnTouchOutside(true)
        .setListener(new ActionSheet.ActionSheetListener() {
          @Override public void onOtherButtonClick(ActionSheet actionSheet, int index) {
            if (index == 0) {
                // A row whose conversation is null only shows a toast, and nothing is deleted.
                if(event.getConversation()==null){
                  ToastUtils.show("会话已经删除");
                }else {
                  try {
                    EMClient.getInstance()
                        .chatManager()
                        .deleteConversation(event.getConversation().conversationId(), false);
                    // The row is found by indexOf on the adapter's current data, so the event must
                    // still be in that list.
                    adapter.remove(adapter.getData().indexOf(event));
                    ToastUtils.show("删除会话成功");
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              } else if (index == 1) {
                // Same null guard as the first button.
                if(event.getConversation()==null){
                  ToastUtils.show("会话已经删除");
                }else {
                  try {
                    EMClient.getInstance()
                        .chatManager()
                        .deleteConversation(event.getConversation().conversationId(), true);
                    // Removed the same way as in the first branch.
                    adapter.remove(adapter.getData().indexOf(event));
                    ToastUtils.show("删除会话和消息成功");
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }
          }

          // Dismissing or cancelling the sheet does nothing.
          @Override public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

          }
        })
        .show();
  }

  //点击搜索之后的跳转
  @Override public void onSearchClick() {
    // The route includes the user's easemob id; the intent is kept in a field and then started.
    intent = AppRouter.resolve(getActivity(), "chat/search/" + user.getEasemobUser());
    intent.putExtra("EXTRA_SEARCH_TYPE", 4);
    startActivity(intent);
  }

  @Subscribe(sticky = true)
  public void ononMoonStickyEvent(NameHolder holder) {
    Log.d("silver_event", holder.getName());
    reloadConversations();
  }
}
