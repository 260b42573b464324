/*
 * Lists the user's chat groups in a recycler view and runs in one of two modes taken from the
 * launching intent. In mode 1 a tapped group opens its chat screen; in mode 2 the content
 * described by the share extras is sent to that group. Data comes from an injected presenter. The
 * presenter calls showGroups or showGroupCount, each of which rebuilds the adapter's list and
 * stops the refresh spinner. A pull-to-refresh asks the presenter to reload.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.adapter.ContactListAdapter;
import com.ixvitix.ukee.chat.inject.ChatContactGroupListComponent;
import com.ixvitix.ukee.chat.inject.GroupListModule;
import com.ixvitix.ukee.chat.event.BaseEvent;
import com.ixvitix.ukee.chat.event.GroupUserEvent;
import com.ixvitix.ukee.chat.event.IndexEvent;
import com.ixvitix.ukee.chat.event.PlainEvent;
import com.ixvitix.ukee.chat.presenter.GroupListPresenterContract;
import com.ixvitix.ukee.chat.easemob.ChatShareHelper;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.view.GroupListView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ChatContactGroupListActivity extends RecyclerViewActivity<GroupListPresenterContract, GroupListView> implements
    ContactListAdapter.ContactActionListener, ContactListAdapter.ContactSearchListener, GroupListView {

  // presenter holder
  @Inject
  PresenterProvider<GroupListPresenterContract> presenterHolder;
  // items
  List<BaseEvent> items;

  // view
  @BindView(R.id.tvTitle)
  TextView tvTitle;

  /**
   * Points at the most recently created instance so other code can reach it. onDestroy clears it
   * only if it still refers to this activity, so a newer instance is not wiped.
   */
  public static Activity instance = null;

  private ContactListAdapter adapter;
  private Intent intent;

  @Inject UserDO currentUser;

  /**
   * Read from EXTRA_CONTACT_TYPE in onCreate, defaulting to 1. Any value other than 1 shows the
   * selection title, and taps for values other than 1 or 2 do nothing.
   */
  private int contactType = 1; // 1 进入群聊；2 选择群组进行分享
  private String shareId;
  private String shareTitle = "";
  private String shareDesc = "";
  private String shareImgUrl = "";
  private String shareUrl = "";
  private int textType; // 分享内容的类型

  private void showTitle() {
    if (contactType == 1) {
      tvTitle.setText("群组");
    } else {
      tvTitle.setText("选择群组");
    }
  }

  @Override protected String getTitleText() {
    return "群组";
  }

  /**
   * Builds the Dagger component and fills presenterHolder and currentUser. createPresenterProvider
   * and the click handlers read these fields.
   */
  @Override protected void inject(@NonNull CurrentUserProvider userProvider) {
    ChatContactGroupListComponent
        .builder()
        .appComponent(userProvider)
        .groupListModule(new GroupListModule())
        .build()
        .inject(this);
  }

  @NonNull @Override protected PresenterProvider<GroupListPresenterContract> createPresenterProvider() {
    return presenterHolder;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;

    // The share extras are read in both modes. A missing string extra returns null and replaces
    // the empty-string default.
    contactType = getIntent().getIntExtra("EXTRA_CONTACT_TYPE", 1);
    shareId = getIntent().getStringExtra("shareId");
    textType = getIntent().getIntExtra("textType", 0);
    shareTitle = getIntent().getStringExtra("shareTitle");
    shareDesc = getIntent().getStringExtra("shareDesc");
    shareImgUrl = getIntent().getStringExtra("shareImgURL");
    shareUrl = getIntent().getStringExtra("shareURL");

    showTitle();

    // The adapter starts empty. Rows appear only once the presenter calls showGroups or
    // showGroupCount.
    adapter = new ContactListAdapter(null, false, false);
    adapter.setSearchListener(this);
    adapter.setActionListener(this);
    adapter.bindToRecyclerView(recyclerView);
    recyclerView.setHasFixedSize(true);
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onDestroy() {
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }

  @Override public void onGroupListClick() {

  }

  @Override public void onContactItemClick(UserDO toUserInfo, UserDO fromUserInfo) {

  }

  @Override public void onSearchItemClick() {
    intent = AppRouter.resolve(getApplicationContext(), "chat/search/" + currentUser.getEasemobUser());
    intent.putExtra("EXTRA_SEARCH_TYPE", 3);
    startActivity(intent);
  }

  @Override public void onGroupItemClick(EMGroup emGroup, UserDO fromUserInfo) {
    switch (contactType) {
      case 1: // 进入聊天界面
        // The local group lookup happens only while connected. If the group is not found, the user
        // is told and the list is reloaded. When offline, a login with fromUserInfo is started
        // instead of opening the chat.
        if (EMClient.getInstance().isConnected()) {
          EMGroup group = EMClient.getInstance().groupManager().getGroup(emGroup.getGroupId());
          if (group != null) {
            intent = AppRouter.resolve(getApplicationContext(), "chat/chat/" + emGroup.getGroupId());
            intent.putExtra("nickname", GroupUtils.getGroupDisplayName(emGroup));
            intent.putExtra("chatType", 1);
            startActivity(intent);
          } else {
            ToastUtils.show("该群不存在");
            presenter.refresh();
          }
        } else {
          ToastUtils.show("您已经断开连接，请检查网络是否正常");
          EaseMobHelper.login2(fromUserInfo);
        }
        break;
      case 2: // 分享消息
        // Hands every share extra and the tapped group's id to ChatShareHelper. No chat screen is
        // opened from this branch.
        ChatShareHelper.shareMessage(this, textType, 1, shareId, shareTitle, shareDesc, shareImgUrl, shareUrl, emGroup.getGroupId(), fromUserInfo);
        break;
    }
  }

  @Override
  public void onRefresh() {
    presenter.refresh();
  }



  /**
   * Rebuilds the whole list each time: a PlainEvent header, one GroupUserEvent per group, then an
   * IndexEvent carrying the count. For example, 3 groups give 5 items.
   */
  @Override public void showGroups(List<EMGroup> groupList) {
    items = new ArrayList<>();
    items.add(new PlainEvent());
    for (int i = 0; i < groupList.size(); i++) {
      items.add(new GroupUserEvent(groupList.get(i), currentUser));
    }
    items.add(new IndexEvent(groupList.size()));
    adapter.setNewData(items);
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Count-only variant: just the header and the count footer, so two items for any count,
   * including 0.
   */
  @Override public void showGroupCount(int count) {
    items = new ArrayList<>();
    items.add(new PlainEvent());
    items.add(new IndexEvent(count));
    adapter.setNewData(items);
    swipeRefreshLayout.setRefreshing(false);
  }
}
