/*
 * Lists contacts in a RecyclerView with a letter side bar, and either opens a chat with a tapped
 * contact or shares content to them, depending on the EXTRA_CONTACT_TYPE extra read in onCreate.
 * The presenter delivers contacts through showUsers. showUsers rebuilds the adapter rows from
 * scratch: two leading rows, then the contacts sorted and grouped under title rows by the first
 * letter of their nickname's pinyin. sortAndIndex fills letters for the side bar and
 * letterPositions for scrolling, and onLetterChanged reads letterPositions when the bar is
 * touched. Share extras taken from the launching intent are kept in fields and passed on to
 * sharing or to the group list.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.chat.adapter.ContactListAdapter;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.event.BaseEvent;
import com.ixvitix.ukee.chat.event.ConversationReloadEvent;
import com.ixvitix.ukee.chat.event.PlainEvent;
import com.ixvitix.ukee.chat.event.TextEvent;
import com.ixvitix.ukee.chat.event.UserPairEvent;
import com.ixvitix.ukee.chat.easemob.ChatShareHelper;
import com.ixvitix.ukee.chat.easemob.ChatUserComparator;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.chat.inject.ChatContactListComponent;
import com.ixvitix.ukee.chat.inject.ContactListModule;
import com.ixvitix.ukee.chat.presenter.MemberListPresenterContract;
import com.ixvitix.ukee.chat.view.UserListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.PinyinUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The activity is its own search, contact-action, side-bar and view listener; the adapter and the
 * side bar are pointed at it in onCreate.
 */
public final class ChatContactListActivity extends RecyclerViewActivity<MemberListPresenterContract,UserListView>
        implements OnQuickSideBarTouchListener, ContactListAdapter.ContactSearchListener, ContactListAdapter.ContactActionListener, BaseQuickAdapter.RequestLoadMoreListener, UserListView {

    @Inject
    UserDO currentUser;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAction)
    IconFontTextView tvAction;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;

    /**
     * Maps a first letter to the adapter position of its title row, or of the first contact with
     * that letter when it has no title row of its own. It is cleared on every refresh.
     */
    HashMap<String, Integer> letterPositions = new HashMap<>();
    /**
     * Side-bar entries in the order their first contact appears after sorting, framed by "☆" first
     * and "#" last once setupLetterBar has run.
     */
    List<String> letters = new ArrayList<>();
    /**
     * Adapter rows for the current list; replaced by a new list on each showUsers call and null
     * until the first call.
     */
    List<BaseEvent> items;


    /**
     * Points at the live instance between onCreate and onDestroy; onDestroy clears it only while
     * it still points here, so a newer instance stays reachable.
     */
    public static Activity instance;
    private Intent intent;


    private ContactListAdapter adapter;


    private List<UserVO> contacts = new ArrayList<>();

    @Override
    public void onSearchItemClick() {
        intent = AppRouter.resolve(getApplicationContext(),"chat/search/" + currentUser.getEasemobUser());
        intent.putExtra("EXTRA_SEARCH_TYPE",2);
        // The cast is needed because putExtra takes a Serializable. This holds the last non-empty
        // list passed to showUsers, or an empty list before that.
        intent.putExtra("EXTRA_SEARCH_LIST_CONTACT",(Serializable)contacts);
        startActivity(intent);
    }

    @Override
    public void onGroupItemClick(EMGroup group, UserDO user) {

    }

    @Override
    public void onContactItemClick(UserDO user, UserDO me) {
        // Type 1 opens a one-to-one chat, and type 2 sends the share content from the launch
        // intent to the contact; any other type ignores the tap.
        switch (contactType){
            case 1:
                // Without a connection the chat is not opened: a toast asks the user to check the
                // network, and a new login is started for me instead.
                if (EMClient.getInstance().isConnected()) {
                    intent = AppRouter.resolve(getApplicationContext(),"chat/chat/" + user.getEasemobUser());

                    intent.putExtra("nickname",user.getNickname());
                    intent.putExtra("userId2","" + user.getUserId());
                    intent.putExtra("headportrait",user.getHeadPortrait());
                    intent.putExtra("chatType",0);
                    startActivity(intent);
                } else {
                    ToastUtils.show("您已经断开连接，请检查网络是否正常");
                    EaseMobHelper.login2(me);
                }
                break;
            case 2:
                ChatShareHelper.shareMessage(ChatContactListActivity.this,textType,0,shareId,shareTitle,shareDesc,shareImgURL,shareURL,user.getEasemobUser(),me);
                break;
        }
    }

    /**
     * Copies each contact that ChatUserStore cannot find by its easemob user into a new ChatUserDo
     * and saves it; contacts already stored are left as they are, so a changed nickname or
     * portrait is not written back.
     */
    private void syncUsers(List<UserVO> o) {
        for (int i = 0; i < o.size(); i++) {
            if (ChatUserStore.getInstance().findByEasemobUser(
                    o.get(i).getUser().getEasemobUser()
            ) == null) {
                ChatUserDo objDo = new ChatUserDo();
                objDo.setUserId(o.get(i).getUser().getUserId() + "");
                objDo.setEasemobUser(o.get(i).getUser().getEasemobUser() + "");
                objDo.setHeadPortrait(o.get(i).getUser().getHeadPortrait());
                objDo.setNickName(o.get(i).getUser().getNickname());
                ChatUserStore.getInstance().saveUser(
                        objDo
                );
            }
        }
    }



    /**
     * Sorts o in place with ChatUserComparator, then makes two passes: the first collects a key
     * per contact plus the distinct keys for the side bar, and the second appends one title row
     * per group and one row per contact to items. It must run after items has been reset with its
     * two leading rows, because positions in letterPositions are counted from items.size().
     */
    private void sortAndIndex(List<UserVO> o) {
        Collections.sort(o, new ChatUserComparator());
        // 记录每个联系人昵称拼音的首字母
        List<String> indexedLetters = new ArrayList<>();
        for (int i = 0; i < o.size(); i++) {
            Log.d("silver_contact0",o.get(i).toString() + ",do=" + o.get(i).getUser().toString() + "," + o.get(i).getUser().getHeadPortrait() + "," + o.get(i).getUser().getNickname());
            // The key is the first character of the upper-cased pinyin, so a nickname whose pinyin
            // starts with "zhang" gives "Z". An empty pinyin gives the key "#".
            String pinyin = PinyinUtils.toPinyin(o.get(i).getUser().getNickname());
            String key = pinyin.isEmpty() ? "#" : pinyin.toUpperCase(Locale.ENGLISH).charAt(0) + "";
            indexedLetters.add(key);
            // Index into the sorted list; the second pass overwrites each entry with an adapter
            // position.
            if (!letterPositions.containsKey(key)) {
                letterPositions.put(key, i);
            }
            if (!letters.contains(key)) {
                letters.add(key);
            }
        }
        // letters holds at least one key here because o is non-empty, which setupLetterBar relies
        // on when it reads the first and last entries.
        setupLetterBar();
        // 每个字母分组前插入一个标题，非字母的只插入一次
        List<String> foundLetters = new ArrayList<>();
        for (int i = 0; i < indexedLetters.size(); i++) {
            String letter = indexedLetters.get(i);
            // Only the first contact of each key records a position, taken before its title and
            // row are added. Example: with keys A, B, B and two leading rows, A maps to 2 (its
            // title) and B to 4, and the rows run title A, contact, title B, contact, contact.
            if (indexedLetters.indexOf(letter) == i) {
                letterPositions.put(letter, items.size());
            }

            if (!foundLetters.contains(letter)) {
                // For one-character keys hashCode equals the character code, so this tests for A
                // to Z. All other keys share a single title, labelled with the first such key met;
                // a later non-letter key gets no title, so its letterPositions entry points at its
                // first contact row.
                if (letter.hashCode() >= "A".hashCode() && letter.hashCode() <= "Z".hashCode()) {
                    items.add(new TextEvent(letter));
                    foundLetters.add(letter);
                } else {
                    if (!foundLetters.contains("#")) {
                        items.add(new TextEvent(letter));
                        foundLetters.add("#");
                    }
                }
            }
            items.add(new UserPairEvent(o.get(i).getUser(),currentUser));
        }
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds the injection component from the app-level provider and fills the @Inject fields,
        // including currentUser and presenterHolder.
        ChatContactListComponent.builder()
                .appComponent(currentUserProvider)
                .contactListModule(new ContactListModule())
                .build().inject(ChatContactListActivity.this);
    }
    @Inject
    PresenterProvider<MemberListPresenterContract> presenterHolder;
    @Override
    @NonNull
    protected PresenterProvider<MemberListPresenterContract> createPresenterProvider() {
        return presenterHolder;
    }

    /**
     * Defaults to 1 and is read from EXTRA_CONTACT_TYPE in onCreate before setupToolbar and the
     * click handlers use it.
     */
    private int contactType = 1;
    private void setupToolbar() {
        // The group-chat action is shown only for type 1, the contact book; other types hide it
        // and use a pick-a-contact title.
        if (contactType == 1) {
            tvAction.setVisibility(View.VISIBLE);
            tvTitle.setText("通讯录");
        } else {
            tvAction.setVisibility(View.GONE);
            tvTitle.setText("选择联系人");
        }
        tvAction.setTextColor(ContextCompat.getColor(ChatContactListActivity.this,R.color.green_clickable));
        tvAction.setText("发起群聊");
        tvAction.setTextSize(14);

        // Wrap-content params with END gravity place the action at the trailing edge of the
        // toolbar, 16dp in from it.
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(ChatContactListActivity.this,16.f);
        layoutParams.gravity = Gravity.END;
        tvAction.setLayoutParams(layoutParams);

        tvAction.setOnClickListener(view -> startGroupChat());
    }
    /**
     * Share content forwarded by onContactItemClick and onGroupListClick for type 2. Each string
     * is reassigned from the intent in onCreate, so a missing extra leaves null rather than the
     * empty default.
     */
    private String shareId;
    private int textType;
    private String shareTitle = "";
    private String shareDesc = "";
    private String shareImgURL = "";
    private String shareURL = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Extras must be read before setupToolbar, which branches on contactType.
        contactType = ChatContactListActivity.this.getIntent().getIntExtra("EXTRA_CONTACT_TYPE",1);
        shareId = ChatContactListActivity.this.getIntent().getStringExtra("shareId");
        textType = ChatContactListActivity.this.getIntent().getIntExtra("textType",0);
        shareTitle = ChatContactListActivity.this.getIntent().getStringExtra("shareTitle");
        shareDesc = ChatContactListActivity.this.getIntent().getStringExtra("shareDesc");
        shareImgURL = ChatContactListActivity.this.getIntent().getStringExtra("shareImgURL");
        shareURL = ChatContactListActivity.this.getIntent().getStringExtra("shareURL");
        setupToolbar();
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        // Starts with no data; showUsers fills it.
        adapter = new ContactListAdapter(null,false,false);
        adapter.setSearchListener(this);
        adapter.setActionListener(this);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * Puts ☆ at the front and # at the end of letters when they are not already there, then hands
     * the list to the bar. letters must not be empty, since its first and last entries are read.
     */
    private void setupLetterBar() {
        if (!letters.get(0).equals("☆")) {
            letters.add(0, "☆");
        }
        if (!letters.get(letters.size() - 1).equals("#")) {
            letters.add(letters.size(), "#");
        }
        quickSideBarView.setLetters(letters);
    }


    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        // Keys are upper-case, so the touched letter is upper-cased before the lookup; a letter
        // with no entry leaves the scroll position unchanged.
        if (letterPositions.containsKey(letter.toUpperCase(Locale.ENGLISH))) {
            recyclerView.scrollToPosition(letterPositions.get(letter.toUpperCase(Locale.ENGLISH)));
        }
    }

    @Override
    protected String getTitleText() {
        return "通讯录";
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped in showUsers, not here.
        presenter.refresh();
    }
    @Override
    public void showUsers(List<UserVO> contacts) {

        // Any exception while building rows is only logged, and the finally block still stops the
        // refresh spinner.
        try{
            // The two leading rows are always added, so a null or empty contact list still shows
            // them.
            items = new ArrayList<>();
            items.add(new PlainEvent());
            items.add(new ConversationReloadEvent());
            letterPositions.clear();
            letters.clear();
            // With no contacts, letters and letterPositions stay empty and the side bar is not
            // updated.
            if(null != contacts && contacts.size() > 0){
                this.contacts = contacts;
                syncUsers(contacts);
                sortAndIndex(contacts);

            }

            adapter.setNewData(items);

        }catch(Exception e){
            e.printStackTrace();
        }finally{
            swipeRefreshLayout.setRefreshing(false);
        }


    }

    @Override
    public void onLetterTouching(boolean isVisible) {
        quickSideBarTipsView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_contact_list;
    }

    @Override
    public void onGroupListClick() {
        // Type 2 forwards the type and every share extra to the group list; type 1 passes only the
        // type.
        switch (contactType){
            case 1:
                intent = AppRouter.resolve(getApplicationContext(),"chat/contact/group/list/" + currentUser.getEasemobUser());
                intent.putExtra("EXTRA_CONTACT_TYPE",1);
                startActivity(intent);
                break;
            case 2:
                intent = AppRouter.resolve(getApplicationContext(),"chat/contact/group/list/" + currentUser.getEasemobUser());
                intent.putExtra("EXTRA_CONTACT_TYPE",2);
                intent.putExtra("shareId",shareId);
                intent.putExtra("textType",textType);
                intent.putExtra("shareTitle",shareTitle);
                intent.putExtra("shareDesc",shareDesc);
                intent.putExtra("shareImgURL",shareImgURL);
                intent.putExtra("shareURL",shareURL);
                startActivity(intent);
                break;
        }
    }


    public void startGroupChat() {
        // Opens contact selection with type 0 and no preselected members.
        intent = AppRouter.resolve(ChatContactListActivity.this,"chat/select/contact/" + currentUser.getEasemobUser());
        intent.putExtra("EXTRA_SELECT_MEMBER_TYPE",0);
        intent.putStringArrayListExtra("EXTRA_SELECT_MEMBER_LIST",null);
        startActivity(intent);

    }
}
