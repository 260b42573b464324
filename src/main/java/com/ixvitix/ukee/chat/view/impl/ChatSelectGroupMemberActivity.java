/*
 * Lets the user pick chat contacts from an alphabetised list in one of three modes: plain
 * selection, adding members (the selection is returned to the caller) or removing members from a
 * group. onCreate reads the intent extras and builds three adapters. onStart asks the presenter
 * for the users named in allMemberIds, and showUserList sorts them, builds the lettered list and
 * side-bar index, then fills the strip of chosen members. Taps from the main list or the search
 * results go to onContactSelected or onContactDeselected, which keep selectedIds and the strip's
 * selectedItems in step and refresh the confirm label; the confirm button ends in
 * confirmSelection.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.adapter.ContactListAdapter;
import com.ixvitix.ukee.chat.adapter.SelectMemberAdapter;
import com.ixvitix.ukee.chat.event.TextEvent;
import com.ixvitix.ukee.chat.event.UserEvent;
import com.ixvitix.ukee.chat.event.UserPairEvent;
import com.ixvitix.ukee.chat.inject.ChatSelectGroupMemberComponent;
import com.ixvitix.ukee.chat.inject.SelectGroupMemberModule;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserComparator;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.presenter.GroupUserPresenterContract;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.PinyinUtils;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class ChatSelectGroupMemberActivity extends RecyclerViewActivity<GroupUserPresenterContract, com.ixvitix.ukee.chat.view.UserListDisplayView>
        implements OnQuickSideBarTouchListener, ContactListAdapter.ContactSelectListener, com.ixvitix.ukee.chat.view.UserListDisplayView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The group that removeMembers removes users from; read from the intent in onCreate.
     */
    private String groupId;
    @BindView(R.id.tvAction)
    IconFontTextView tvAction;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Rows of the main list: TextEvent letter headers interleaved with UserPairEvent rows. It is
     * created in onStart and filled by bindContacts.
     */
    List<com.ixvitix.ukee.chat.event.BaseEvent> contactItems;
    List<com.ixvitix.ukee.chat.event.BaseEvent> searchResults;
    /**
     * Events shown in the horizontal strip of chosen members, kept alongside selectedIds.
     */
    List<com.ixvitix.ukee.chat.event.UserEvent> selectedItems;
    UserDO currentUser;
    /**
     * letterIndex maps an upper-case initial to the list row of the first sorted user with that
     * initial. letters holds each initial once, in first-seen order.
     */
    HashMap<String, Integer> letterIndex = new HashMap();
    List<String> letters = new ArrayList();
    @Inject
    PresenterProvider<GroupUserPresenterContract> presenterHolder;
    private ContactListAdapter contactAdapter;
    private ContactListAdapter searchAdapter;
    /**
     * 0 is plain selection, 1 is add mode whose selection is returned, and 2 is remove mode. It is
     * set from EXTRA_SELECT_MEMBER_TYPE with a default of 0; other values get no title and no
     * confirm action.
     */
    private int selectType = 0;
    /**
     * Replaced in onCreate by the EXTRA_SELECT_GROUP_TITLE extra, which is null when the caller
     * omits it.
     */
    private String title = "选择联系人";

    private SelectMemberAdapter selectedAdapter;
    /**
     * Handed to both adapters as checked ids. This field and currentMemberIds are replaced in
     * onCreate by intent extras and may then be null.
     */
    private ArrayList<String> preSelectedIds = new ArrayList();
    private ArrayList<String> currentMemberIds = new ArrayList();
    @BindView(R.id.rvSelectMember)
    RecyclerView rvSelectMember;
    /**
     * Easemob user ids of the chosen users; the confirm label counts this list and add mode
     * returns it.
     */
    ArrayList<String> selectedIds = new ArrayList();
    /**
     * Passed unchanged to presenter.showUsers in onStart.
     */
    private ArrayList<String> allMemberIds = new ArrayList();
    private ArrayList<String> pendingIds = new ArrayList();
    /**
     * nicknames and userList are parallel lists appended in bindContacts in sorted order; search
     * reads them by the same index.
     */
    private List<String> nicknames = new ArrayList();
    private List<UserDO> userList = new ArrayList();
    @BindView(R.id.shadeView)
    View shadeView;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;

    /**
     * Returns the holder filled by inject; the field stays null until inject has run.
     */
    @Override
    @NonNull
    protected PresenterProvider<GroupUserPresenterContract> createPresenterProvider() {
        return presenterHolder;
    }

    /**
     * Shows the tip bubble only while a finger is on the side bar.
     */
    @Override
    public void onLetterTouching(boolean isVisible) {
        this.quickSideBarTipsView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected String getTitleText() {
        return title;
    }

    /**
     * Scrolls to the first user row for the touched letter, not to its header. Letters missing
     * from letterIndex, such as the added star and hash entries, do nothing. With {A=1, B=4},
     * touching b scrolls to row 4.
     */
    @Override
    public void onLetterChanged(String letter, int position, float y) {
        this.quickSideBarTipsView.setText(letter, position, y);
        if (this.letterIndex.containsKey(letter.toUpperCase(Locale.ENGLISH))) {
            this.recyclerView.scrollToPosition(this.letterIndex.get(letter.toUpperCase(Locale.ENGLISH)).intValue());
        }

    }

    @Override
    public void onContactSelected(com.ixvitix.ukee.chat.event.UserPairEvent userPairEvent, boolean fromSearch) {
        try {
            // From the main list, a user already in selectedIds is ignored, so a repeated tap adds
            // nothing.
            if (!fromSearch) {
                if (!this.selectedIds.contains(userPairEvent.getSender().getEasemobUser())) {
                    UserEvent event = new UserEvent();
                    event.setUser(userPairEvent.getSender());
                    this.selectedItems.add(event);
                    this.selectedIds.add(userPairEvent.getSender().getEasemobUser());
                    this.contactAdapter.setSelectedIds(this.selectedIds);
                    this.selectedAdapter.setNewData(this.selectedItems);
                }
            } else {
                // A pick from the search results closes the search overlay, empties the box and
                // resets the main list's data so its checked rows match the new selection.
                // Clearing the text also calls onInputChanged with empty text, which hides the
                // overlay again.
                Log.d("silver_isadd2", fromSearch + "," + this.selectedIds.toString());
                this.rvSearch.setVisibility(View.GONE);
                this.shadeView.setVisibility(View.GONE);
                this.etSearch.setText("");
                UserEvent event = new UserEvent();
                event.setUser(userPairEvent.getSender());
                this.selectedItems.add(event);
                this.selectedIds.add(userPairEvent.getSender().getEasemobUser());
                this.selectedAdapter.setNewData(this.selectedItems);
                this.contactAdapter.setSelectedIds(this.selectedIds);
                this.contactAdapter.setNewData(this.contactItems);
            }

            // Runs on both paths so the confirm label count follows the selection.
            this.updateConfirmText();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onContactDeselected(com.ixvitix.ukee.chat.event.UserPairEvent userPairEvent, boolean fromSearch) {
        try {
            if (!fromSearch) {
                // Matches by Easemob user id and removes the strip entry at the same index, which
                // relies on selectedIds and selectedItems holding the same users in the same
                // order.
                for (int i = 0; i < this.selectedIds.size(); ++i) {
                    if (this.selectedIds.get(i).equals(userPairEvent.getSender().getEasemobUser())) {
                        this.selectedIds.remove(userPairEvent.getSender().getEasemobUser());
                        this.selectedAdapter.remove(i);
                        this.contactAdapter.setSelectedIds(this.selectedIds);
                    }
                }
            } else {
                Log.d("silver_isdel2", fromSearch + "," + this.selectedIds.toString());
                this.rvSearch.setVisibility(View.GONE);
                this.shadeView.setVisibility(View.GONE);
                this.etSearch.setText("");

                // Same removal as the list path, plus a reset of the main list's data so the
                // deselected row redraws unchecked.
                for (int j = 0; j < this.selectedIds.size(); ++j) {
                    if (this.selectedIds.get(j).equals(userPairEvent.getSender().getEasemobUser())) {
                        this.selectedAdapter.remove(j);
                        this.selectedIds.remove(userPairEvent.getSender().getEasemobUser());
                        this.contactAdapter.setSelectedIds(this.selectedIds);
                        this.contactAdapter.setNewData(this.contactItems);
                    }
                }
            }

            this.updateConfirmText();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        ChatSelectGroupMemberComponent.builder()
                .userProvider(currentUserProvider)
                .module(new SelectGroupMemberModule())
                .build()
                .inject(this);
    }

    /**
     * Fills the strip from selectedIds by looking each id up in ChatUserStore. Ids the store does
     * not know are left out of the strip but stay in selectedIds, so the confirm count can exceed
     * the strip length. Example: add mode seeded with three current members, one of them unknown,
     * gives a strip of two and a label count of three.
     */
    public void showSelectedMembers() {
        Log.d("silver_member_isSelect2", "" + this.selectedIds.toString());
        if (this.selectedIds != null && this.selectedIds.size() > 0) {
            for (int i = 0; i < this.selectedIds.size(); ++i) {
                Log.d("silver_member_isSelect", this.selectedIds.toString());
                UserEvent userEvent = new UserEvent();
                UserDO user = ChatUserStore.getInstance().findUserDO(this.selectedIds.get(i));
                if (user != null) {
                    userEvent.setUser(user);
                    this.selectedItems.add(userEvent);
                    this.selectedAdapter.setNewData(this.selectedItems);
                }
            }
        }

        this.updateConfirmText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_select_group_member;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void showUserList(List<UserVO> chatUsers) {
        // Builds the rows, shows them, stops the refresh spinner and then fills the strip; an
        // exception in any step is printed and skips the steps after it.
        try {
            this.bindContacts(chatUsers);
            this.contactAdapter.setNewData(this.contactItems);
            this.swipeRefreshLayout.setRefreshing(false);
            this.showSelectedMembers();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sorts chatUsers in place, then builds the side-bar letters and contactItems: a TextEvent
     * header before the first user of each initial, then one UserPairEvent per user. Example: Amy,
     * Ann, Bob give [A header, Amy, Ann, B header, Bob], with letterIndex {A=1, B=4}.
     */
    private void bindContacts(List<UserVO> chatUsers) {
        // Sorting happens before any position is recorded, so the row numbers stored below refer
        // to the sorted order.
        Collections.sort(chatUsers, new ChatUserComparator());
        List<String> letterList = new ArrayList();

        int i;
        for (i = 0; i < chatUsers.size(); ++i) {
            Log.d("silver_contact0", chatUsers.get(i).toString() + "," + "do=" + chatUsers.get(i).getUser().toString() + "," + chatUsers.get(i).getUser().getHeadPortrait() + "," + chatUsers.get(i).getUser().getNickname());
            String nickname = chatUsers.get(i).getUser().getNickname();
            // The initial is the first character of the pinyin form of the nickname, upper-cased
            // in the English locale so the result does not vary with the device locale. If the
            // converted name is empty, charAt(0) throws and showUserList's catch ends the build.
            String letter = PinyinUtils.toPinyin(nickname).toUpperCase(Locale.ENGLISH).charAt(0) + "";
            letterList.add(letter);
            // This first value is the user's index in chatUsers; the second loop overwrites it
            // with the row position in contactItems.
            if (!this.letterIndex.containsKey(letter)) {
                this.letterIndex.put(letter, i);
            }

            if (!this.letters.contains(letter)) {
                this.letters.add(letter);
            }

            nicknames.add(nickname);
            userList.add(chatUsers.get(i).getUser());
        }

        // letters is complete at this point, so the side bar receives every initial plus the star
        // and hash entries.
        this.updateLetters();

        // cache tracks the headers already emitted; indexed tracks the letters whose first row is
        // already recorded.
        List<String> cache = new ArrayList();
        List<String> indexed = new ArrayList();

        for (i = 0; i < letterList.size(); ++i) {
            String letter = letterList.get(i);
            if (!cache.contains(letter)) {
                // For a one-character string, hashCode equals the character's code, so this tests
                // whether the initial lies outside A–Z. Only the first such initial emits a
                // header, and that header shows the initial itself; later non-letter initials get
                // none.
                if (letter.hashCode() < "A".hashCode() || letter.hashCode() > "Z".hashCode()) {
                    if (!cache.contains("#")) {
                        cache.add("#");
                        this.contactItems.add(new TextEvent(letter));
                    }
                } else {
                    cache.add(letter);
                    this.contactItems.add(new TextEvent(letter));
                }
            }

            if (!indexed.contains(letter)) {
                indexed.add(letter);
                // Taken after any header has been appended, so the value is the row this user is
                // about to occupy.
                this.letterIndex.put(letter, this.contactItems.size());
            }

            this.contactItems.add(new UserPairEvent(chatUsers.get(i).getUser(), this.currentUser));
        }

    }

    /**
     * The title follows selectType; the confirm action starts gray without a count.
     */
    private void setupToolbar() {
        switch (this.selectType) {
            case 0:
                this.tvTitle.setText("选择联系人");
                break;
            case 1:
                this.tvTitle.setText("添加成员");
                break;
            case 2:
                this.tvTitle.setText("删除成员");
        }

        this.tvAction.setVisibility(View.VISIBLE);
        this.tvAction.setTextColor(ContextCompat.getColor(this, R.color.gray_clickable));
        this.tvAction.setText("确定");
        this.tvAction.setTextSize(14.0F);
        // -2 is WRAP_CONTENT for both dimensions and 8388613 is Gravity.END, placing the button at
        // the toolbar's trailing edge with a 16 dp margin converted to pixels.
        Toolbar.LayoutParams layout = new Toolbar.LayoutParams(-2, -2);
        layout.rightMargin = DensityUtil.dp2px(this, 16.0F);
        layout.gravity = 8388613;
        this.tvAction.setLayoutParams(layout);
        this.tvAction.setOnClickListener(view -> confirmSelection());
    }

    @Override
    public void onGroupSelected(EMGroup group) {
    }

    /**
     * Tapping the dimmed area behind the search results dismisses them and clears the query.
     */
    @OnClick({R.id.shadeView})
    public void onClickShadeView() {
        this.rvSearch.setVisibility(View.GONE);
        this.shadeView.setVisibility(View.GONE);
        this.etSearch.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setupToolbar, which needs selectType.
        this.selectType = this.getIntent().getIntExtra("EXTRA_SELECT_MEMBER_TYPE", 0);
        this.title = this.getIntent().getStringExtra("EXTRA_SELECT_GROUP_TITLE");
        this.preSelectedIds = this.getIntent().getStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST");
        this.allMemberIds = this.getIntent().getStringArrayListExtra("EXTRA_ALL_MEMBER_LIST");
        this.currentMemberIds = this.getIntent().getStringArrayListExtra("EXTRA_SELECT_NOW_MEMBER_LIST");
        this.groupId = this.getIntent().getStringExtra("EXTRA_SELECT_MEMBER_GROUPID");
        this.setupToolbar();
        this.quickSideBarView.setOnQuickSideBarTouchListener(this);
        // The adapters start with no data, which onStart's item-count test relies on to trigger
        // the first load.
        this.contactAdapter = new ContactListAdapter(null, true, false);
        this.recyclerView.setAdapter(this.contactAdapter);
        this.recyclerView.setHasFixedSize(true);
        this.contactAdapter.setSelectListener(this);

        this.selectedAdapter = new SelectMemberAdapter(null);
        // Orientation 0 is horizontal, so the chosen members scroll sideways.
        this.rvSelectMember.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.rvSelectMember.setAdapter(this.selectedAdapter);
        this.recyclerView.setHasFixedSize(true);

        this.searchAdapter = new ContactListAdapter(null, true, true);
        this.rvSearch.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        this.rvSearch.setAdapter(this.searchAdapter);
        this.searchAdapter.setSelectListener(this);

        // Created here so that the selection callbacks and searches find these lists before any
        // user data arrives.
        this.selectedItems = new ArrayList();
        this.searchResults = new ArrayList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The load runs only while the main list is empty, so returning to a populated screen does
        // not reload or duplicate rows.
        if (this.presenter != null && this.contactAdapter.getItemCount() == 0) {
            this.contactItems = new ArrayList();
            // In add mode the preselected ids are marked checked and the current members start out
            // selected; the strip shows them once showSelectedMembers runs.
            if (this.selectType == 1) {
                this.contactAdapter.setCheckedIds(this.preSelectedIds);
                if (this.currentMemberIds != null) {
                    this.selectedIds.addAll(this.currentMemberIds);
                }
                this.contactAdapter.setSelectedIds(this.selectedIds);
            }

            this.getTitleText();

            // The presenter is handed the ids of every member to list.
            this.presenter.showUsers(this.allMemberIds);


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listeners stops the adapters from calling back into the destroyed activity.
        this.searchAdapter.setSelectListener((ContactListAdapter.ContactSelectListener) null);
        this.contactAdapter.setSelectListener((ContactListAdapter.ContactSelectListener) null);
    }

    @OnTextChanged({R.id.etSearch})
    public void onInputChanged(CharSequence p0) {
        // Non-empty text runs a search; empty text hides the results and the shade.
        if (!StringUtils.isEmpty(p0.toString())) {
            this.searchContacts(p0.toString());
        } else {
            this.rvSearch.setVisibility(View.GONE);
            this.shadeView.setVisibility(View.GONE);
        }

    }

    /**
     * A case-sensitive substring match on nicknames, rebuilt from scratch on each edit. For
     * example, "An" matches "Ann" but not "ann". The results list shows as soon as a search
     * starts, but the shade appears only once there is at least one match.
     */
    public void searchContacts(String p0) {
        this.searchResults.clear();
        this.searchAdapter.setNewData(this.searchResults);
        this.rvSearch.setVisibility(View.VISIBLE);
        if (this.nicknames.size() > 1) {
            Log.d("silver_search21", this.nicknames.size() + this.nicknames.get(0) + "," + this.nicknames.get(1));
        }

        for (int i = 0; i < this.nicknames.size(); ++i) {
            if (this.userList.get(i).getNickname().contains(p0)) {
                Log.d("silver_search2", this.userList.get(i).getNickname() + "," + this.selectedIds.size());
                this.searchResults.add(new UserPairEvent(this.userList.get(i), this.currentUser));
                this.searchAdapter.setCheckedIds(this.preSelectedIds);
                this.searchAdapter.setSelectedIds(this.selectedIds);
                this.searchAdapter.setNewData(this.searchResults);
                // A visibility of 0 is VISIBLE; since rvSearch was made visible above, the shade
                // becomes visible here.
                this.shadeView.setVisibility(this.rvSearch.getVisibility() == 0 ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * The label turns green and shows the count when something is chosen, so three ids give 确定(3);
     * otherwise it is gray without a count.
     */
    private void updateConfirmText() {
        try {
            if (this.selectedIds.size() > 0 && this.selectedIds != null) {
                this.tvAction.setTextColor(ContextCompat.getColor(this, R.color.green_clickable));
                this.tvAction.setText("确定(" + this.selectedIds.size() + ")");
            } else {
                this.tvAction.setTextColor(ContextCompat.getColor(this, R.color.gray_clickable));
                this.tvAction.setText("确定");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Ensures exactly one leading star entry and one trailing hash entry, without adding
     * duplicates on a later call.
     */
    private void updateLetters() {
        if (this.letters.isEmpty() || !this.letters.get(0).equals("☆")) {
            this.letters.add(0, "☆");
        }

        if (!this.letters.get(this.letters.size() - 1).equals("#")) {
            this.letters.add(this.letters.size(), "#");
        }

        this.quickSideBarView.setLetters(this.letters);
    }

    /**
     * Type 0 has no case here, so confirming in plain selection mode does nothing.
     */
    public void confirmSelection() {
        switch (this.selectType) {
            case 1:
                Log.d("silver_isSelectnew3333", "" + this.selectedIds.toString());
                Intent intent = new Intent();
                // Add mode returns the whole selection, including the seeded current members, with
                // result code -1 (RESULT_OK).
                intent.putStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST", this.selectedIds);
                this.setResult(-1, intent);
                this.finish();
                break;
            case 2:
                // Remove mode with nothing selected shows only a toast.
                if (this.selectedIds == null || this.selectedIds.size() <= 0) {
                    ToastUtils.show("请选择一个成员删除");
                    break;
                }

                // At most three nicknames are named, and ids missing from ChatUserStore are
                // skipped. Five selected ids give the first three names and the wording with the
                // extra 等.
                int n = 0;
                String confirmText = "";
                if (this.selectedIds.size() > 3) {
                    n = 3;
                } else {
                    n = this.selectedIds.size();
                }

                // Only the first three nicknames are listed
                for (int i = 0; i < n; ++i) {
                    ChatUserDo chatUserDo = ChatUserStore.getInstance().findByEasemobUser(this.selectedIds.get(i));
                    if (chatUserDo != null) {
                        if (i == 0) {
                            confirmText = chatUserDo.getNickName();
                        } else {
                            confirmText = confirmText + "," + chatUserDo.getNickName();
                        }
                    }
                }

                if (this.selectedIds.size() > 3) {
                    confirmText = "您确定删除" + confirmText + "等成员吗？";
                } else {
                    confirmText = "您确定删除" + confirmText + "成员吗？";
                }

                final UAlertDialog dialog = new UAlertDialog(this);
                dialog.setTitleText("提示");
                dialog.setCancelable(true);
                dialog.setMessageText(confirmText);
                dialog.setAcceptText("确定");
                // The removal runs only when the dialog's accept button is pressed; dismissing the
                // dialog leaves the screen open.
                dialog.setAcceptListener(view -> removeMembers(this.selectedIds));
                dialog.show();
        }

    }

    /**
     * Each user is removed by a separate asynchronous request. The result is set and the screen
     * closes right after the requests are sent, without waiting for any callback. A removal that
     * fails shows its message.
     */
    void removeMembers(ArrayList<String> membersToBeDeleted) {
        for (String username : membersToBeDeleted) {
            // One request is sent per username against groupId.
            EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(this.groupId, username, new EMCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // The callback may arrive off the main thread, so the toast is posted to it.
                    runOnUiThread(() -> ToastUtils.show(errorMsg));
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }

        // -1 is RESULT_OK, returned with an empty intent.
        this.setResult(-1, new Intent());
        this.finish();
    }
}
