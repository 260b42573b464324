/*
 * Backs a chat details screen for either a one-to-one chat (chatType 0, where the "userId" extra
 * holds a user id) or a group chat (chatType 1, where it holds a group id), drawing members as a
 * five-column grid with optional add and remove tiles. Each onResume calls the presenter's
 * setMemberCount, while showGroupControls and hideGroupControls toggle the group-only rows and
 * then call refreshContent. For a group, refreshContent fetches the group from the Easemob server
 * and runs updateGroup, which loads member ids and passes the shortened names to the presenter;
 * the member list arrives through showMembers. The group, memberIds and memberItems fields are
 * shared by these steps and by the SDK callbacks, which post their work to the main thread. finish
 * writes the do-not-disturb switch back to ChatConstants.blank and to preferences.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.sevenheaven.iosswitch.ShSwitchView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.chat.ChatConstants;
import com.ixvitix.ukee.chat.adapter.MemberGridAdapter;
import com.ixvitix.ukee.chat.inject.ChatUserProfileComponent;
import com.ixvitix.ukee.chat.inject.UserProfileModule;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.event.ChatUserEvent;
import com.ixvitix.ukee.chat.event.MessageBaseEvent;
import com.ixvitix.ukee.chat.event.MessageRetryEvent;
import com.ixvitix.ukee.chat.event.SimpleMessageEvent;
import com.ixvitix.ukee.chat.presenter.GroupMemberListPresenterContract;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.view.ChatUserView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.UAlertDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatUserProfileActivity extends BaseActivity<GroupMemberListPresenterContract, ChatUserView> implements MemberGridAdapter.MemberGridListener, ChatUserView {

    /**
     * Static handle to the live instance so other screens can reach it; set in onCreate and
     * cleared in onDestroy.
     */
    public static Activity currentActivity;
    @Inject
    PresenterProvider<GroupMemberListPresenterContract> presenterHolder;

    @Inject
    UserDO currentUser;

    @BindView(R.id.rv_member_images)
    RecyclerView rvMemberImages;
    @BindView(R.id.ll_disturb)
    LinearLayout llDisturb;
    @BindView(R.id.switch_disturb)
    ShSwitchView switchDisturb;
    @BindView(R.id.ll_chat_group_nick)
    LinearLayout llChatGroupNick;
    @BindView(R.id.tv_chat_group_nick)
    TextView tvChatGroupNick;
    @BindView(R.id.rl_more_group_member)
    RelativeLayout rlMoreGroupMember;
    @BindView(R.id.tv_more_group_member)
    TextView tvMoreGroupMember;
    @BindView(R.id.btn_out_chat)
    Button btnOutChat;
    @BindView(R.id.switch_block)
    ShSwitchView switchBlock;
    @BindView(R.id.ll_switch_block)
    LinearLayout llSwitchBlock;

    private MemberGridAdapter memberAdapter;
    /**
     * Grid cells in display order: a ChatUserEvent per member, then an optional SimpleMessageEvent
     * (the add tile) and MessageRetryEvent (the remove tile); cleared and refilled before each
     * setNewData.
     */
    private List<MessageBaseEvent> memberItems;
    private Intent intent;
    /**
     * Holds a user id when chatType is 0 and a group id when it is 1, both read from the same
     * "userId" extra.
     */
    private String groupId;
    /**
     * 0 means a one-to-one chat and 1 a group; any other value makes refreshContent load nothing
     * and finish skip the disturb save.
     */
    private int chatType;
    /**
     * The group shown here, taken from the server fetch in updateGroup or from the local cache;
     * the click handlers dereference it, so it has to be set before they run.
     */
    EMGroup group;
    /**
     * Easemob ids handed to the contact and member selectors, with the group owner placed first
     * whenever they are filled.
     */
    ArrayList<String> memberIds = new ArrayList<>();

    @NonNull
    @Override
    protected PresenterProvider<GroupMemberListPresenterContract> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userDOAppComponent) {
        // Builds the injector that fills presenterHolder and currentUser from the user provider
        // and UserProfileModule.
        ChatUserProfileComponent.builder()
                .userProvider(userDOAppComponent).module(new UserProfileModule())
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_user_profile);
        // Binding has to follow setContentView, because the bound views exist only after the
        // layout is inflated, and precede any use of the view fields.
        ButterKnife.bind(this);
        currentActivity = this;
        groupId = getIntent().getStringExtra("userId");
        chatType = getIntent().getIntExtra("chatType", 0);
        // The adapter starts empty; rows arrive through setNewData from refreshContent or
        // showMembers.
        memberAdapter = new MemberGridAdapter(null);
        memberAdapter.setListener(this);

        rvMemberImages.setLayoutManager(new GridLayoutManager(this, 5));

        rvMemberImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // With five columns, layout positions 0 to 4 form the first row, so from position
                // 5 on each item gets a 20-pixel top gap; position 7, in row two, is spaced from
                // row one while row one stays flush.
                if (parent.getChildLayoutPosition(view) >= 5) {
                    outRect.top = 20;
                }

            }
        });
        memberItems = new ArrayList<>();
        rvMemberImages.setAdapter(memberAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the selector or rename screens reloads the
        // grid again, not only on first display.
        presenter.setMemberCount(chatType);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if no newer instance replaced it, so an older screen destroyed
        // after a new one opened leaves the new reference alone.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }


    @Override
    public void hideGroupControls() {
        // For a one-to-one chat the group-only rows and the leave button are hidden before the
        // grid is rebuilt.
        llDisturb.setVisibility(View.GONE);
        llChatGroupNick.setVisibility(View.GONE);
        llSwitchBlock.setVisibility(View.GONE);
        btnOutChat.setVisibility(View.GONE);

        refreshContent();
    }

    @Override
    protected String getTitleText() {
        return "聊天详情";
    }


    /**
     * 显示群组信息，并拉取群成员
     */
    public void updateGroup(final EMGroup group) {
        // Resetting first keeps ids from an earlier group out of the selectors when the new group
        // is null.
        memberIds.clear();
        this.group = group;
        if (this.group == null) {
            ToastUtils.show("群组不存在");
            return;
        }
        tvChatGroupNick.setText(GroupUtils.getGroupDisplayName(this.group));
        // The switch is on when the group id appears inside ChatConstants.blank, the comma-joined
        // id list that finish maintains; an empty list means off.
        setDisturbOn(!StringUtils.isEmpty(ChatConstants.blank) && ChatConstants.blank.contains(this.group.getGroupId()));
        String description = group.getDescription();
        try {
            // The description may be JSON: a "type" of "classroom" hides the leave button, while
            // an empty description or any other type shows it. A description that is not valid
            // JSON throws, which skips both the visibility change and the owner check below.
            if (!StringUtils.isEmpty(description)) {
                JSONObject jsonObject = new JSONObject(description);
                if (jsonObject.optString("type") != null && jsonObject.optString("type").equals("classroom")) {
                    btnOutChat.setVisibility(View.GONE);
                } else {
                    btnOutChat.setVisibility(View.VISIBLE);
                }
            } else {
                btnOutChat.setVisibility(View.VISIBLE);
            }

            // For the owner the same button dissolves the group, which is the branch onOutGroup
            // takes.
            if (group.getOwner().equals(currentUser.getEasemobUser())) {
                btnOutChat.setText("解散群组");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        /**
         * 先将群组的群主放进去，之后再进行获取群组的其他成员<p/>
         * 这样获取的群成员是正常的，排列在群主后面
         */
        memberIds.add(this.group.getOwner());
        // Marks the owner in the adapter, then requests the first page of member ids: the empty
        // string is the starting cursor and 20 the page size.
        memberAdapter.setCurrentEasemobUser(group.getOwner());
        // 获取部分群成员
        EMClient.getInstance().groupManager().asyncFetchGroupMembers(group.getGroupId()
                , ""
                , 20
                , new EMValueCallBack<EMCursorResult<String>>() {

                    @Override
                    public void onSuccess(EMCursorResult<String> value) {
                        onMembersFetched(value);
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // A failed fetch only shows the SDK message on the main thread; the grid
                        // keeps its previous contents.
                        runOnUiThread(() -> ToastUtils.show(errorMsg));
                    }

                    private void onMembersFetched(EMCursorResult<String> value) {
                        // The SDK callback may arrive off the main thread, so member list,
                        // presenter and view work is posted with runOnUiThread.
                        runOnUiThread(() -> {
                            // Rebuilds the id list from scratch with the owner first and the
                            // fetched page after it, replacing the owner-only seed added in
                            // updateGroup.
                            memberIds.clear();
                            memberIds.add(group.getOwner());
                            memberIds.addAll(value.getData());
                            List<String> showNicks = new ArrayList<>();
                            for (int i = 0; i < memberIds.size(); i++) {
                                // Only the text after the last underscore is kept: "a_b_c" becomes
                                // "c", and an id with no underscore stays whole.
                                String[] strings = memberIds.get(i).split("_");
                                showNicks.add(strings[strings.length - 1]);
                            }
                            if (showNicks.size() > 0) {
                                presenter.showMembers(showNicks);
                            }
                        });
                    }
                });
    }

    /**
     * Hands fetched member ids to the presenter, which looks up their users for the grid.
     */
    void loadMembers(List<String> memberIds) {
        presenter.showMembers(memberIds);
    }

    final void destroyGroup(EMGroup group) {
        // Dissolving is asynchronous; on success this screen closes and, when chatType is non-zero
        // and ChatChatActivity.instance is set, the conversation screen closes too. Errors only
        // show a toast.
        EMClient.getInstance().groupManager().asyncDestroyGroup(group.getGroupId(), new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    ToastUtils.show("解散群成功");
                    finish();
                    if (ChatChatActivity.chatType != 0 && ChatChatActivity.instance != null) {
                        ChatChatActivity.instance.finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> ToastUtils.show(error));
            }
        });
    }

    public void refreshContent() {
        switch (chatType) {
            case 0:
                memberItems.clear();
                // The one-to-one grid is the other user, looked up by groupId in ChatUserStore,
                // followed by an add tile; the empty owner id means no cell is marked as owner.
                memberItems.add(new ChatUserEvent(ChatUserStore.getInstance().findByEasemobUser(groupId)));
                memberItems.add(new SimpleMessageEvent());
                memberAdapter.setCurrentEasemobUser("");
                memberAdapter.setNewData(memberItems);

                break;

            case 1:
                final EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
                // A group absent from the local cache closes the screen; otherwise a fresh copy is
                // fetched from the server so the name, description and owner are current.
                if (group == null) {
                    super.finish();
                } else {
                    EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup result) {
                            onGroupFetched(result);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            runOnUiThread(() -> ToastUtils.show(errorMsg));
                        }

                        private void onGroupFetched(EMGroup result) {
                            // updateGroup touches views, so the server result is handed to the
                            // main thread.
                            runOnUiThread(() -> updateGroup(result));
                        }

                    });

                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the launches in this class: 23 from editGroupName, 24 from
        // onAddClick, 25 from onDelClick; results without data or not RESULT_OK are ignored.
        if (data != null && requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // The rename screen returns the new name in "EXTRA_RESULT", which is shown without
            // refetching the group.
            tvChatGroupNick.setText(data.getStringExtra("EXTRA_RESULT"));
        } else if (data != null && requestCode == 24 && resultCode == Activity.RESULT_OK) {
            presenter.setMemberCount(chatType);
        } else if (data != null && requestCode == 25 && resultCode == Activity.RESULT_OK) {
            // After members are removed, a null member list in the local cache closes the screen;
            // otherwise the grid reloads.
            if (EMClient.getInstance().groupManager().getGroup(groupId).getMembers() == null) {
                super.finish();
            } else {
                presenter.setMemberCount(chatType);
            }
        }
    }

    @Override
    public void showGroupControls() {
        llDisturb.setVisibility(View.VISIBLE);
        llChatGroupNick.setVisibility(View.VISIBLE);
        // The block row stays hidden even for groups.
        llSwitchBlock.setVisibility(View.GONE);
        refreshContent();
    }

    @Override
    public void showMembers(List<ChatUserDo> members) {
        memberItems.clear();
        // Falls back to the locally cached group when updateGroup has not stored one yet; the
        // owner's cell is moved to the front while the others keep the presenter's order.
        if (group == null) {
            group = EMClient.getInstance().groupManager().getGroup(groupId);
        }
        for (int i = 0; i < members.size(); i++) {
            if (group.getOwner().equals(members.get(i).getEasemobUser())) {
                memberItems.add(0, new ChatUserEvent(members.get(i)));
            } else {
                memberItems.add(new ChatUserEvent(members.get(i)));
            }
        }
        // Turns false once the add tile is appended; the remove step below reads it to learn
        // whether the last cell is a member or the add tile.
        boolean canAdd = true;
        // More than 20 members shows the "more members" row with the group's total count and drops
        // the last member cell.
        if (members.size() > 20) {
            rlMoreGroupMember.setVisibility(View.VISIBLE);
            tvMoreGroupMember.setText("查看更多群成员(" + group.getMemberCount() + ")");
            memberItems.remove(memberItems.size() - 1);
        } else {
            rlMoreGroupMember.setVisibility(View.GONE);
        }

        String description = group.getDescription();

        // The add tile is shown when members may invite or the current user owns the group, and
        // the description is empty or its type is not "classroom"; when 20 or more cells exist the
        // last one is dropped first.
        if (group.isMemberAllowToInvite() || currentUser.getEasemobUser().equals(group.getOwner())) {
            try {
                if (!StringUtils.isEmpty(description)) {
                    JSONObject jsonObject = new JSONObject(description);
                    if (jsonObject.optString("type") == null || !jsonObject.optString("type").equals("classroom")) {
                        canAdd = false;
                        if (memberItems.size() > 19) {
                            memberItems.remove(memberItems.size() - 1);
                        }
                        memberItems.add(new SimpleMessageEvent());
                    }
                } else {
                    canAdd = false;
                    if (memberItems.size() > 19) {
                        memberItems.remove(memberItems.size() - 1);
                    }
                    memberItems.add(new SimpleMessageEvent());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        try {
            // 只能群主移除群成员
            if (!StringUtils.isEmpty(description)) {
                JSONObject jsonObject = new JSONObject(description);
                if (jsonObject.optString("type") == null || !jsonObject.optString("type").equals("classroom")) {
                    // The owner also gets a remove tile. If the add tile is last, the cell before
                    // it goes instead so both tiles survive.
                    if (currentUser.getEasemobUser().equals(group.getOwner())) {
                        if (canAdd) {
                            if (memberItems.size() > 19) {
                                memberItems.remove(memberItems.size() - 1);
                            }
                        } else {
                            if (memberItems.size() > 19) {
                                // Worked case with 20 members: the add step trims to 19 and
                                // appends the add tile (20 cells), then this removes index 18, the
                                // last member, and the remove tile is appended, leaving 18 members
                                // plus both tiles.
                                memberItems.remove(memberItems.size() - 2);
                            }
                        }
                        memberItems.add(new MessageRetryEvent());
                    }

                }
            } else {
                // The same owner-only remove tile logic, for a group with no description.
                if (currentUser.getEasemobUser().equals(group.getOwner())) {
                    if (canAdd) {
                        if (memberItems.size() > 19) {
                            memberItems.remove(memberItems.size() - 1);
                        }
                    } else {
                        if (memberItems.size() > 19) {
                            memberItems.remove(memberItems.size() - 2);
                        }
                    }
                    memberItems.add(new MessageRetryEvent());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        memberAdapter.setNewData(memberItems);
    }

    @Override
    public void onMemberClick(ChatUserDo easemobUser) {
        try {
            // Cells without an Easemob id are ignored. A profile opens only when ChatUserStore has
            // a UserDO with a positive user id, and lookup errors are only logged.
            if (easemobUser == null || easemobUser.getEasemobUser() == null) {
                return;
            }
            UserDO userDO = ChatUserStore.getInstance().findUserDO(easemobUser.getEasemobUser());
            if (userDO != null && userDO.getUserId() > 0)
                AppRouter.open(this, "user/" + userDO.getUserId() + "?classmate=true");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDisturbOn(boolean on) {
        switchDisturb.setOn(on);
    }

    @Override
    public void onAddClick() {
        // Group chats pass selector type 1 with the group id and current member ids and wait for
        // result 24; one-to-one chats pass type 0 and the current ids and start without waiting
        // for a result.
        intent = AppRouter.resolve(this, "chat/select/contact/" + groupId);
        if (chatType != 0) {
            intent.putExtra("EXTRA_SELECT_MEMBER_TYPE", 1);
            intent.putExtra("EXTRA_SELECT_MEMBER_GROUPID", group.getGroupId());
            intent.putStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST", memberIds);
            startActivityForResult(intent, 24);
        } else {
            intent.putExtra("EXTRA_SELECT_MEMBER_TYPE", 0);
            intent.putStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST", memberIds);
            startActivity(intent);
        }
    }

    @Override
    public void onDelClick() {
        // Opens the member picker in type 2 with every member of the group and the title "删除成员";
        // its result comes back as request code 25.
        intent = AppRouter.resolve(getApplicationContext(), "chat/select/group/member/" + groupId);
        intent.putExtra("EXTRA_SELECT_MEMBER_TYPE", 2);
        intent.putStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST", null);
        intent.putExtra("EXTRA_SELECT_MEMBER_GROUPID", group.getGroupId());
        ArrayList<String> list = (ArrayList) group.getMembers();
        intent.putStringArrayListExtra("EXTRA_ALL_MEMBER_LIST", list);
        intent.putExtra("EXTRA_SELECT_GROUP_TITLE", "删除成员");
        startActivityForResult(intent, 25);
    }

    @OnClick(R.id.rl_more_group_member)
    public void onClickMoreGroupMember() {
        AppRouter.open(this, "chat/group/members/" + groupId);
    }

    @OnClick(R.id.btn_out_chat)
    public void onOutGroup() {
        // The owner gets a non-cancelable prompt whose accept dissolves the group; anyone else
        // gets a prompt whose accept leaves it.
        if (group.getOwner().equals(currentUser.getEasemobUser())) {
            final UAlertDialog dialog = new UAlertDialog(this);
            dialog.setTitleText("提示");
            dialog.setCancelable(false);
            dialog.setMessageText("您是群主，您确定解散群么");
            dialog.centerMessage();
            dialog.setAcceptText("知道了");
            dialog.setAcceptListener(v -> destroyGroup(group));
            dialog.show();

        } else {
            UAlertDialog dialog = new UAlertDialog(this);
            dialog.setTitleText("提示");
            dialog.setMessageText("您真的想要退出群聊吗？");
            dialog.centerMessage();
            dialog.setAcceptText("知道了");
            dialog.setAcceptListener(v -> leaveGroup());
            dialog.show();
        }
    }


    public void leaveGroup() {
        if (EMClient.getInstance().groupManager().getGroup(groupId) == null) {
            finish();
        }
        // Leaving is asynchronous; on success this screen and any open conversation screen close
        // before the toast, and on failure a localized error string is shown.
        EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    finish();
                    if (ChatChatActivity.instance != null) {
                        ChatChatActivity.instance.finish();
                    }
                    ToastUtils.show("退出群聊成功");
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> ToastUtils.show(getApplicationContext().getString(R.string.Exit_the_group_chat_failure)));
            }

        });
    }

    @OnClick(R.id.ll_chat_group_nick)
    public void onClickSettingGroupNick() {
        editGroupName();
    }

    // 点击编辑名字的跳转
    public void editGroupName() {
        // Reloads the group from the local cache and does nothing when it is missing. Only the
        // owner reaches the rename screen, seeded with the name on screen and expecting result 23;
        // others see an informational dialog.
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group != null) {
            if (group.getOwner().equals(currentUser.getEasemobUser())) {
                intent = AppRouter.resolve(this, "chat/setting/group/name/" + groupId);
                intent.putExtra("EXTRA_SETTING_GROUP_NAME", tvChatGroupNick.getText().toString());
                startActivityForResult(intent, 23);
            } else {
                final UAlertDialog dialog = new UAlertDialog(this);
                dialog.setTitleText("提示");
                dialog.setCancelable(false);
                dialog.centerMessage();
                dialog.setMessageText("只有群主才可以修改群名");
                dialog.setAcceptText("知道了");
                dialog.setAcceptListener(v -> dialog.dismiss());
                dialog.show();

            }
        }

    }

    @Override
    public void finish() {
        try {
            // Only group chats store the disturb setting, and a group that never loaded finishes
            // without saving.
            if (chatType == 1) {
                if (group == null) {
                    super.finish();
                } else if (switchDisturb.isOn()) {
                    // With the switch on, the id is appended to the comma-separated list unless
                    // already present: "g1" plus g2 gives "g1,g2". The list is then saved under
                    // groupDisturbExtra.
                    if (!ChatConstants.blank.contains(group.getGroupId())) {
                        if (StringUtils.isEmpty(ChatConstants.blank)) {
                            ChatConstants.blank += group.getGroupId();
                        } else {
                            ChatConstants.blank += "," + group.getGroupId();
                        }
                    }
                    PreferenceHelper.putString(ChatConstants.groupDisturbExtra, ChatConstants.blank);
                    super.finish();
                } else {
                    // With the switch off, the id is removed with its neighbouring comma: from
                    // "g1,g2", removing g2 matches ",g2" and leaves "g1", removing g1 matches
                    // "g1," and leaves "g2", and a lone id becomes an empty string.
                    if (ChatConstants.blank.contains(group.getGroupId())) {
                        if (ChatConstants.blank.contains("," + group.getGroupId())) {

                            ChatConstants.blank = ChatConstants.blank.replace("," + group.getGroupId(), "");
                        } else if (ChatConstants.blank.contains(group.getGroupId() + ",")) {

                            ChatConstants.blank = ChatConstants.blank.replace(group.getGroupId() + ",", "");
                        } else {

                            ChatConstants.blank = ChatConstants.blank.replace(group.getGroupId(), "");
                        }
                    }
                    PreferenceHelper.putString(ChatConstants.groupDisturbExtra, ChatConstants.blank);
                    super.finish();
                }
            } else {
                super.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
