/*
 * Lets the user pick contacts and then either creates a new group chat (select type 0) or invites
 * them into an existing group (select type 1). onStart asks the presenter to load data, and the
 * GroupUserView callbacks (showGroups, showUsers) fill one shared row list, listItems, with group
 * rows, letter headers and contact rows, while indexContacts records where each letter section
 * starts for the side bar. The current choice lives in selectedIds, mirrored by selectedItems in
 * the bottom strip; list clicks, search clicks and the group-member picker result all edit both.
 * The toolbar action leads through confirmSelection and a dialog to submitSelection, which hands
 * the group and member ids to the presenter, and showGroupUser then decides where the screen goes.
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
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.adapter.ContactListAdapter;
import com.ixvitix.ukee.chat.adapter.SelectMemberAdapter;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserComparator;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.event.BaseEvent;
import com.ixvitix.ukee.chat.event.GroupUserEvent;
import com.ixvitix.ukee.chat.event.TextEvent;
import com.ixvitix.ukee.chat.event.UserEvent;
import com.ixvitix.ukee.chat.event.UserPairEvent;
import com.ixvitix.ukee.chat.inject.ChatSelectContactComponent;
import com.ixvitix.ukee.chat.inject.SelectContactModule;
import com.ixvitix.ukee.chat.presenter.GroupPresenterContract;
import com.ixvitix.ukee.chat.view.GroupUserView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.PinyinUtils;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;
import com.ixvitix.ukee.view.dialog.ChatEditDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Plays three roles: the presenter's view (GroupUserView) receives groups, users and the save
 * outcome; the ContactSelectListener receives clicks from both the main list and the search list;
 * and the side-bar listener drives scrolling.
 */
public final class ChatSelectContactActivity extends RecyclerViewActivity<GroupPresenterContract, GroupUserView> implements OnQuickSideBarTouchListener,BaseQuickAdapter.RequestLoadMoreListener, ContactListAdapter.ContactSelectListener, GroupUserView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.shadeView)
    View shadeView;

    // letterIndexes和letters用于右侧快速滚动条
    HashMap<String, Integer> letterIndexes = new HashMap<>();
    /**
     * Section letters in order of first appearance in the sorted contacts; setupLetterBar then
     * adds the star at the front and "#" at the end.
     */
    List<String> letters = new ArrayList<>();
    /**
     * Adapter for the full list of group and contact rows; it starts with no data until showUsers
     * supplies listItems.
     */
    private ContactListAdapter contactAdapter;
    /**
     * Separate adapter for the search overlay, fed from searchResults.
     */
    private ContactListAdapter searchAdapter;


    @Inject
    UserDO currentUser;
    @Inject
    PresenterProvider<GroupPresenterContract> presenterHolder;

    /**
     * Rows of the main list. Created in onStart and null before it; group rows are appended first,
     * then headers and contact rows.
     */
    List<BaseEvent> listItems;
    /**
     * Rows of the bottom strip. Removals call selectedAdapter.remove with a position taken from
     * selectedIds, so the two lists must stay in the same order.
     */
    List<UserEvent> selectedItems;
    List<BaseEvent> searchResults;

    @BindView(R.id.rvSelectMember)
    RecyclerView rvSelectMember;
    @BindView(R.id.tvAction)
    IconFontTextView tvAction;

    private SelectMemberAdapter selectedAdapter;

    /**
     * Kept in a field and reused for every launch, whether opening the group-member picker or the
     * chat screen.
     */
    private Intent launchIntent;
    /**
     * 0 creates a new group, 1 invites into the existing group named by groupId; confirmSelection
     * and submitSelection branch on this value.
     */
    int selectType = 0;
    private String groupId;
    /**
     * Ids of people already in the group, taken from the launch intent; adapters receive them as
     * checked ids. Becomes null if the caller omits the extra.
     */
    private ArrayList<String> preselectedIds = new ArrayList<>();
    /**
     * Easemob user ids chosen on this screen, with no repeats added by the paths that check
     * contains first; this is what gets submitted.
     */
    ArrayList<String> selectedIds=new ArrayList<>();
    /**
     * Parallel to users: entry i of each comes from the same sorted contact, and searchContacts
     * walks them by the same index.
     */
    private List<String> nicknames =new ArrayList<>();
    private List<UserDO> users =new ArrayList<>();

    @Override
    protected String getTitleText() {
        return "选择联系人";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_select_contact;
    }


    /**
     * Builds the injection component so currentUser and presenterHolder are filled;
     * createPresenterProvider simply returns presenterHolder, so it depends on this having run.
     */
    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        ChatSelectContactComponent.builder()
                .appComponent(currentUserProvider)
                .selectContactModule(new SelectContactModule())
                .build().inject(this);
    }


    @NonNull
    @Override
    protected PresenterProvider<GroupPresenterContract> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActionButton();

        // Intent extras set the mode, the ids already in the group and the target group id; the
        // same extras are also used by the picker launched from onGroupSelected.
        selectType = getIntent().getIntExtra("EXTRA_SELECT_MEMBER_TYPE", 0);//群选类型
        preselectedIds = getIntent().getStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST");//已经存在的联系人id
        groupId = getIntent().getStringExtra("EXTRA_SELECT_MEMBER_GROUPID");
        quickSideBarView.setOnQuickSideBarTouchListener(this);

        contactAdapter = new ContactListAdapter(null, true, false);
        recyclerView.setAdapter(contactAdapter);
        recyclerView.setHasFixedSize(true);
        contactAdapter.setSelectListener(this);

        searchAdapter = new ContactListAdapter(null, true, true);
        rvSearch.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvSearch.setAdapter(searchAdapter);
        searchAdapter.setSelectListener(this);

        // Horizontal strip at the bottom showing the chosen members.
        selectedAdapter = new SelectMemberAdapter(null);
        //底部选择滚动条
        rvSelectMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSelectMember.setAdapter(selectedAdapter);

        recyclerView.setHasFixedSize(true);
        // Created after the adapters but before any callback can add to them; the selection and
        // search callbacks assume they are non-null.
        selectedItems = new ArrayList<>();
        searchResults = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from both adapters so no selection callback reaches it after
        // destruction.
        searchAdapter.setSelectListener(null);
        contactAdapter.setSelectListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 26 is the request code onGroupSelected uses for the group-member picker, whose
            // result is the full set of ids chosen there.
            if (requestCode == 26 && resultCode == RESULT_OK) {
                ArrayList<String> groupSelectedIDs = data.getStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST");
                if(groupSelectedIDs!=null&&groupSelectedIDs.size()>0){
                    for(int i=0;i<groupSelectedIDs.size();i++){
                        if(!selectedIds.contains(groupSelectedIDs.get(i))){
                            UserEvent event = new UserEvent();
                            // Ids with no UserDO in ChatUserStore are skipped entirely, neither
                            // shown in the strip nor recorded in selectedIds.
                            UserDO udo = ChatUserStore.getInstance().findUserDO(groupSelectedIDs.get(i));
                            if (udo != null) {
                                event.setUser(udo);
                                selectedItems.add(event);
                                selectedAdapter.setNewData(selectedItems);

                                selectedIds.add(groupSelectedIDs.get(i));
                                contactAdapter.setSelectedIds(selectedIds);
                                contactAdapter.setNewData(listItems);
                            }
                        }
                    }

                    Log.d("dev_isSelectnew222",selectedIds.toString()+"");
                    // Drops every selected id absent from the returned list, so the selection ends
                    // up matching the picker. Example: selectedIds [a,b], returned [b,c]: the
                    // first loop gives [a,b,c], this loop removes a, leaving [b,c].
                    if(selectedIds!=null&&selectedIds.size()>0){
                        for(int i=0;i<selectedIds.size();i++){
                            if(!groupSelectedIDs.contains(selectedIds.get(i))){
                                String removedId = selectedIds.get(i);
                                selectedIds.remove(removedId);
                                // Same index as in selectedIds, relying on the strip and the id
                                // list sharing their order.
                                selectedAdapter.remove(i);
                                UserDO udo = ChatUserStore.getInstance().findUserDO(removedId);
                                if (udo != null) {
                                    contactAdapter.setSelectedIds(selectedIds);
                                    contactAdapter.setNewData(listItems);
                                }
                                // 移除后下一个元素前移到当前位置
                                i--;
                            }
                        }
                    }
                    updateActionText();
                }
            }
        }
    }



    /**
     * Toolbar label reflects the selection: green with the count, e.g. "确定(2)" for two ids,
     * otherwise gray with the bare label.
     */
    private void updateActionText() {
        try {
            if (selectedIds.size() > 0&&selectedIds!=null) {
                tvAction.setTextColor(ContextCompat.getColor(this, R.color.green_clickable));
                tvAction.setText("确定(" + selectedIds.size() + ")");
            } else {
                tvAction.setTextColor(ContextCompat.getColor(this, R.color.gray_clickable));
                tvAction.setText("确定");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * Places the action text at the toolbar's end with a 16dp right margin, grayed out until
     * something is selected; a click runs confirmSelection.
     */
    private void initActionButton() {
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setTextColor(ContextCompat.getColor(this, R.color.gray_clickable));
        tvAction.setText("确定");
        tvAction.setTextSize(14);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(this, 16);
        layoutParams.gravity = Gravity.END;
        tvAction.setLayoutParams(layoutParams);
        tvAction.setOnClickListener(v -> confirmSelection());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loads only while the main list is still empty, so coming back from the member picker
        // (onStart runs again) does not reload and duplicate rows.
        if (presenter != null && contactAdapter.getItemCount() == 0) {
            listItems = new ArrayList<>();
            if (selectType == 1) {
                Log.d("dev_isSelectMem2",selectedIds.toString()+"");
                // In invite mode the people already in the group are shown as checked.
                contactAdapter.setCheckedIds(preselectedIds);
            }
            // Starts loading; results come back through the GroupUserView callbacks below.
            presenter.setGroupCount(selectType);
        }
    }


    /**
     * Sorts contacts with ChatUserComparator and groups them by the upper-cased first character of
     * each nickname's pinyin. The first pass collects each contact's section, the ordered letters
     * and the nickname/user lists for search; the second appends a header row where a section
     * starts, plus one contact row per user, and stores each section's starting row in
     * letterIndexes. Example: with two group rows already present and sorted nicknames giving
     * sections A, B, B, rows are header A at 2, contact at 3, header B at 4, contacts at 5 and 6,
     * so A maps to 2 and B maps to 4.
     */
    private void indexContacts(final List<UserVO> userList) {
        Collections.sort(userList, new ChatUserComparator());
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            Log.d("dev_contact0",userList.get(i).toString()+",do="+userList.get(i).getUser().toString()+","+
                    userList.get(i).getUser().getHeadPortrait()+","+userList.get(i).getUser().getNickname());
            String constellation = userList.get(i).getUser().getNickname();
            String sectionName = (PinyinUtils.toPinyin(constellation)
                    .toUpperCase(Locale.ENGLISH)).charAt(0) + "";
            sections.add(sectionName);
            if (!letterIndexes.containsKey(sectionName)) {
                // Records each section. The adapter row of its first entry is set below when the
                // rows are built.
                letterIndexes.put(sectionName, i);
            }
            if (!letters.contains(sectionName)) {
                letters.add(sectionName);
            }

            nicknames.add(constellation);
            users.add(userList.get(i).getUser());

        }

        setupLetterBar();

        List<String> visited = new ArrayList<>();
        List<String> indexed = new ArrayList<>();
        for (int i = 0; i < sections.size(); i++) {
            String sectionName = sections.get(i);
            if (!indexed.contains(sectionName)) {
                indexed.add(sectionName);
                // The row recorded is the current size of listItems, taken before any header is
                // added, so it points at the section's header when one is added.
                letterIndexes.put(sectionName, listItems.size());
            }
            if (!visited.contains(sectionName)) {
                // For a one-character string, hashCode equals the character's code, so this is a
                // range check for A to Z.
                if (sectionName.hashCode() >= "A".hashCode() &&
                        sectionName.hashCode() <= "Z".hashCode()) {
                    visited.add(sectionName);
                    listItems.add(new TextEvent(sectionName));
                } else if (!visited.contains("#")) {
                    visited.add("#");
                    listItems.add(new TextEvent(sectionName));
                }
            }
            // Every contact gets its own row, paired with the current user.
            listItems.add(new UserPairEvent(userList.get(i).getUser(), currentUser));
        }
    }

    // 右侧字母栏首位为“☆”，末位为“#”
    private void setupLetterBar() {
        // letters is non-empty here because showUsers only calls indexContacts with at least one
        // user.
        if (!letters.get(0).equals("☆")) {
            letters.add(0, "☆");
        }
        if (!letters.get(letters.size() - 1).equals("#")) {
            letters.add(letters.size(), "#");
        }
        quickSideBarView.setLetters(letters);
    }

    @Override
    public void onLetterChanged(String letter, int index, float y) {
        quickSideBarTipsView.setText(letter, index, y);
        // Letters are upper-cased before lookup; a letter with no recorded section, such as the
        // star, only updates the tip.
        if (letterIndexes.containsKey(letter.toUpperCase(Locale.ENGLISH))) {
            recyclerView.scrollToPosition(
                    letterIndexes.get(
                            letter.toUpperCase(Locale.ENGLISH)));
        }
    }


    /**
     * The adapter receives listItems even when no users arrive, so group rows still show;
     * refreshing is stopped on both the normal and the exception path.
     */
    @Override
    public void showUsers(List<UserVO> userList) {
        try {
            // 判断userList是否为空,不为空则显示
            if (userList != null && userList.size() > 0) {
                indexContacts(userList);
            }

                contactAdapter.setNewData(listItems);

            swipeRefreshLayout.setRefreshing(false);
        }catch (Exception e){
            e.printStackTrace();
            contactAdapter.setNewData(listItems);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Group rows are appended before refresh is called; since indexContacts measures section
     * positions from listItems.size(), the recorded rows already account for these group rows.
     */
    @Override
    public void showGroups(List<EMGroup> groups) {
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                listItems.add(new GroupUserEvent(groups.get(i), currentUser));
            }
        }

        // In invite mode the bottom strip is rebuilt from the current selectedIds.
        if (selectType == 1) {
            loadSelectedMembers();
        }

        presenter.refresh();
    }

    /**
     * Tapping the shade closes the search overlay and clears the query; clearing the text also
     * calls onInputChanged with an empty string.
     */
    @OnClick(R.id.shadeView)
    public void onClickShadeView() {
        rvSearch.setVisibility(View.GONE);
        shadeView.setVisibility(View.GONE);
        etSearch.setText("");
    }

    /**
     * 初始化 选择成员
     */
    public void loadSelectedMembers() {
        // Ids unknown to ChatUserStore are skipped, so they get no strip entry.
        Log.d("dev_member_isSelect2",""+selectedIds.toString()+"");
        if(selectedIds!=null&&selectedIds.size()>0){
            for (int i=0;i<selectedIds.size();i++) {
                Log.d("dev_member_isSelect",selectedIds.toString()+"");
                UserEvent event = new UserEvent();
                UserDO udo = ChatUserStore.getInstance().findUserDO(selectedIds.get(i));
                if (udo != null) {
                    event.setUser(udo);
                    selectedItems.add(event);
                    selectedAdapter.setNewData(selectedItems);
                }
            }
        }
        updateActionText();
    }


    /**
     * Any non-empty text starts a search; empty text hides the overlay and the shade.
     */
    @OnTextChanged(R.id.etSearch)
    public void onInputChanged(CharSequence s) {
        Log.d("dev_search", s.toString());
        if (!StringUtils.isEmpty(s.toString())) {
            searchContacts(s.toString());
        } else {
            rvSearch.setVisibility(View.GONE);
            shadeView.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索联系人
     *
     * @param searchKey 关键字
     */
    public void searchContacts(String searchKey) {
        // Case-sensitive substring match on nicknames, scanning users in index order: the key "an"
        // matches "Dan" but not "An". The overlay opens even with no match, but the shade appears
        // only once at least one result is found.
        searchResults.clear();
        searchAdapter.setNewData(searchResults);
        rvSearch.setVisibility(View.VISIBLE);
        Log.d("dev_search21",nicknames.size()+","+nicknames.toString());
        for (int i = 0; i < nicknames.size(); i++) {
            if (users.get(i).getNickname().contains(searchKey)) {
                Log.d("dev_search2",users.get(i).getNickname() + ","+selectedIds.size());
                searchResults.add(new UserPairEvent(users.get(i), currentUser));
                searchAdapter.setCheckedIds(preselectedIds);
                searchAdapter.setSelectedIds(selectedIds);
                searchAdapter.setNewData(searchResults);
                shadeView.setVisibility(rvSearch.getVisibility() == View.VISIBLE
                        ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The flag picks between two paths. Without it, the contact is added only if its id is not yet
     * chosen, and the main list data is not rebound. With it, the search overlay is closed, the
     * contact is added, and the main list is rebound so its checks refresh.
     */
    @Override
    public void onContactSelected(UserPairEvent contact,boolean isAdd) {
        try {
            Log.d("dev_isadd1",isAdd+","+selectedIds.toString());
            if(!isAdd) {
                if(!selectedIds.contains(contact.getSender().getEasemobUser())){
                    UserEvent event = new UserEvent();
                    event.setUser(contact.getSender());
                    selectedItems.add(event);

                    selectedIds.add(contact.getSender().getEasemobUser());
                    contactAdapter.setSelectedIds(selectedIds);
                    selectedAdapter.setNewData(selectedItems);
                }
            }else {
                Log.d("dev_isadd2",isAdd+","+selectedIds.toString());
                rvSearch.setVisibility(View.GONE);
                shadeView.setVisibility(View.GONE);
                etSearch.setText("");
                UserEvent event = new UserEvent();
                event.setUser(contact.getSender());
                selectedItems.add(event);
                Log.d("dev_isSelectMem1",selectedIds.size()+"，"+(selectedIds.isEmpty() ? "" : selectedIds.get(0)));
                selectedIds.add(contact.getSender().getEasemobUser());
                Log.d("dev_isSelectMem2",selectedIds.size()+"");
                selectedAdapter.setNewData(selectedItems);

                contactAdapter.setSelectedIds(selectedIds);
                contactAdapter.setNewData(listItems);
            }
            // Runs on both paths so the toolbar count matches selectedIds.
            updateActionText();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finds the contact's position in selectedIds and removes the strip entry at that same
     * position. With the flag, the search overlay is also closed and the main list is rebound.
     */
    @Override
    public void onContactDeselected(UserPairEvent contact,boolean isDel) {
        try {
            if(!isDel) {
                Log.d("dev_isdel1",isDel+","+selectedIds.toString());
                // After a removal, position i holds the next id, which the loop then steps past.
                for(int i=0;i<selectedIds.size();i++){
                    if(selectedIds.get(i).equals(contact.getSender().getEasemobUser())){
                        selectedIds.remove(contact.getSender().getEasemobUser());
                        selectedAdapter.remove(i);
                        contactAdapter.setSelectedIds(selectedIds);
                    }

                }

            }else {
                Log.d("dev_isdel2",isDel+","+selectedIds.toString());
                rvSearch.setVisibility(View.GONE);
                shadeView.setVisibility(View.GONE);
                etSearch.setText("");

                for(int i=0;i<selectedIds.size();i++) {
                    if (selectedIds.get(i).equals(contact.getSender().getEasemobUser())) {
                        selectedAdapter.remove(i);
                        selectedIds.remove(contact.getSender().getEasemobUser());
                        contactAdapter.setSelectedIds(selectedIds);
                        contactAdapter.setNewData(listItems);
                    }
                }
            }
            updateActionText();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onLetterTouching(boolean visible) {
        quickSideBarTipsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Offers the group's owner and members to the member picker, together with the ids already in
     * the group and the current selection; the picker's answer returns to onActivityResult under
     * request code 26.
     */
    @Override
    public void onGroupSelected(EMGroup group) {
        List<String> allItems = new ArrayList<>();
        allItems.add(group.getOwner());
        for(String str:group.getMembers()){
            allItems.add(str);
        }

        // The route includes the current user's Easemob id.
        launchIntent = AppRouter.resolve(this,
                "chat/select/group/member/" + currentUser.getEasemobUser());
        launchIntent.putExtra("EXTRA_SELECT_MEMBER_TYPE", 1);
        launchIntent.putStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST", preselectedIds);
        launchIntent.putStringArrayListExtra("EXTRA_SELECT_NOW_MEMBER_LIST", selectedIds);
        launchIntent.putStringArrayListExtra("EXTRA_ALL_MEMBER_LIST", (ArrayList<String>) allItems);
        launchIntent.putExtra("EXTRA_SELECT_GROUP_TITLE", GroupUtils.getGroupDisplayName(group));
        startActivityForResult(launchIntent, 26);
    }

    /**
     * Code 0 opens the chat screen for the group and closes this one; any other code reports a
     * successful invite and returns RESULT_OK to the caller.
     */
    @Override
    public void showGroupUser(EMGroup group, int code) {
        if(code== 0){
            launchIntent = AppRouter.resolve(getApplicationContext(),
                    "chat/chat/" + group.getGroupId());
            launchIntent.putExtra("nickname", GroupUtils.getGroupDisplayName(group));
            launchIntent.putExtra("chatType", 1);
            startActivity(launchIntent);
            finish();
        }else {
            ToastUtils.show("邀请成员成功");
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }


    /**
     * 群聊创建或成员邀请
     */
    public void confirmSelection() {
        // Type 0 asks for a group name and needs at least one contact, otherwise a toast is shown;
        // type 1 asks for confirmation. With nothing selected in type 1, nothing happens.
        switch (selectType) {
            case 0:
                if (selectedIds.size() > 0) {
                    ChatEditDialog dialog = new ChatEditDialog(this);
                    dialog.setTitleText("创建群聊名称");
                    dialog.setAcceptText("创建");
                    dialog.setAcceptListener(v -> submitSelection(selectedIds, dialog.getMessage()));
                    dialog.show();
                } else {
                    ToastUtils.show("至少选择一个联系人加入群聊");
                }
                break;
            case 1:
                if (selectedIds != null && selectedIds.size() > 0) {
                    String str="";
                    //群聊人员显示3个
                    int count;
                    // The message names at most three chosen members. Example: with five selected,
                    // the first three nicknames are joined with commas and the "等" wording signals
                    // that there are more; ids without a ChatUserDo add no name.
                    if(selectedIds.size()>3){
                        count=3;
                    }else {
                        count=selectedIds.size();
                    }
                    for(int k=0;k<count;k++){
                        ChatUserDo chatUserDo = ChatUserStore.getInstance().findByEasemobUser(selectedIds.get(k));
                        if(chatUserDo!=null) {
                            if (k == 0) {
                                str = chatUserDo.getNickName();
                            } else {
                                str = str + "," + chatUserDo.getNickName();
                            }
                        }
                    }
                    String title;
                    if(selectedIds.size()>3){
                        title="您确定添加"+str+"等成员吗？";
                    }else {
                        title="您确定添加"+str+"成员吗？";
                    }
                    UAlertDialog dialog = new UAlertDialog(this);
                    dialog.setTitleText("提示");
                    dialog.centerMessage();
                    dialog.setMessageText(title);
                    dialog.setAcceptText("确定");
                    dialog.setAcceptListener(v -> submitSelection(selectedIds, ""));
                    dialog.show();

                }
                break;

            default:
                break;

        }
    }

    /**
     * Hands a created or chosen group and the joined member ids to the presenter, which saves the
     * group's settings and then reports back through showGroupUser.
     */
    void saveGroup(EMGroup group, String memberIds) {
        presenter.showGroup(group, memberIds, selectType);
    }

    /**
     * 群聊创建或成员邀请
     */
    void submitSelection(List<String> easemobUsers, final String groupName) {
        // Type 0 creates the group through the Hyphenate SDK; type 1 looks up the existing group
        // by groupId. In both cases the presenter receives a comma string that starts with the
        // current user's id, e.g. current user u0 with [a,b] gives "u0,a,b".
        switch (selectType) {
            case 0:
                String asasasasas=currentUser.getEasemobUser();

                String [] strs=new String[easemobUsers.size()];
                for(int i=0;i<easemobUsers.size();i++) {
                    strs[i]=easemobUsers.get(i);
                    asasasasas=asasasasas+","+easemobUsers.get(i);
                    Log.d("dev_member",groupName+","+strs[i]+",asasas="+asasasasas);
                }

                // Captured by the callback below, which needs a final local.
                final String  asnvafdsdf=asasasasas;

                // Allows at most 200 members, joins invitees without their confirmation, uses a
                // private group in which members can invite, and sends a reason formed from the
                // current user's id plus a resource string.
                EMGroupOptions option = new EMGroupOptions();
                option.maxUsers = 200;
                option.inviteNeedConfirm = false;
                String reason = ChatSelectContactActivity.this.getResources().getString(R.string.invite_join_group);
                reason = EMClient.getInstance().getCurrentUser() + reason;
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
                EMClient.getInstance().groupManager().asyncCreateGroup(groupName, "", strs, reason, option,
                        new EMValueCallBack<EMGroup>() {
                            @Override
                            public void onSuccess(final EMGroup value) {
                                // SDK callbacks are delivered off the main thread, so the
                                // presenter call and the toast are posted to the UI thread.
                                runOnUiThread(() -> {
                                    Log.d("dev_creat_emgroup", value.getGroupId());
                                    presenter.showGroup(value, asnvafdsdf, selectType);
                                });
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                runOnUiThread(() -> ToastUtils.show(errorMsg));
                            }
                        });
                break;
            case 1:
                // Reads selectedIds directly rather than the easemobUsers argument;
                // confirmSelection passes selectedIds, so both hold the same list.
                String[] datas=new String[selectedIds.size()];
                String asdf=currentUser.getEasemobUser();
                for(int i=0;i<selectedIds.size();i++){
                    datas[i]=selectedIds.get(i);
                    asdf=asdf+","+selectedIds.get(i);
                    Log.d("dev_member2",datas[i]+",asasas="+asdf);
                }

                // Takes the group from the SDK's local group manager using the id from the launch
                // intent.
                EMGroup mMGroup = EMClient.getInstance().groupManager().getGroup(groupId);
                presenter.showGroup(mMGroup,asdf,selectType);

                break;

            default:
                break;
        }
    }


}
