/*
 * Shows a group's members in a five-column grid with the owner first, and opens a member's profile
 * when tapped. Each onStart asks the presenter to load the group named by the userId intent extra.
 * The result comes back through showGroupMembers, which replaces the adapter's data.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.chat.adapter.MemberGridAdapter;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.event.ChatUserEvent;
import com.ixvitix.ukee.chat.event.MessageBaseEvent;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.inject.ChatGroupMembersComponent;
import com.ixvitix.ukee.chat.inject.SearchModule2;
import com.ixvitix.ukee.chat.presenter.GroupMemberPresenterContract;
import com.ixvitix.ukee.chat.view.GroupMembersView;
import com.ixvitix.ukee.util.AppRouter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ChatGroupMembersActivity extends BaseActivity<GroupMemberPresenterContract, GroupMembersView> implements
        MemberGridAdapter.MemberGridListener, GroupMembersView {

    @Inject
    UserDO owner;
    @BindView(R.id.rvMemberImages)
    RecyclerView rvMemberImages;
    private List<MessageBaseEvent> members;
    private MemberGridAdapter adapter;
    /**
     * Read from the userId extra in onCreate and passed to loadGroup on every onStart.
     */
    private String userId;


    @Override
    protected String getTitleText() {
        return "群成员详情";
    }
    @Override
    public void showGroupMembers(EMGroup group,List<ChatUserDo> om) {
        // A null list empties the grid.
        if(null == om){
            adapter.setNewData(null);
        }else{

            members = new ArrayList<>();
            // The owner's easemob user is handed to the adapter before the new data is set.
            adapter.setCurrentEasemobUser(group.getOwner());
            // 群主排在第一位
            for(int i = 0; i < om.size();i++){
                // Inserting the owner at index 0 keeps it first wherever it sits in om; the other
                // members keep their order.
                if(group.getOwner().equals(om.get(i).getEasemobUser())){
                    members.add(0,new ChatUserEvent(om.get(i)));
                }else {
                    members.add(new ChatUserEvent(om.get(i)));
                }
            }
            adapter.setNewData(members);
        }
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        ChatGroupMembersComponent.builder()
                .appComponent(currentUserProvider)
                .groupMembersModule(new SearchModule2())
                .build().inject(ChatGroupMembersActivity.this);
    }


    @Override
    public void onAddClick() {
    }
    @Override
    public void onDelClick() {

    }
    @Override
    public void onMemberClick(ChatUserDo user) {
        //点击群成员后跳转到相应的个人信息界面。
        try{
            // A profile opens only when the member's easemob user resolves in ChatUserStore to a
            // UserDO with a positive user id; all other taps are ignored, as is any exception,
            // which is only logged.
            if(null != user && null != user.getEasemobUser()){
                final UserDO userDO = ChatUserStore.getInstance().findUserDO(user.getEasemobUser());
                if(null != userDO && userDO.getUserId() > 0){
                    AppRouter.open(this,"user/" + userDO.getUserId() + "?classmate=true");
                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_members);
        ButterKnife.bind(this);

        userId = getIntent().getStringExtra("userId");

        // Created empty; showGroupMembers supplies the data.
        adapter = new MemberGridAdapter(null);
        adapter.setListener(this);
        // The five columns match the 5 in the decoration below: positions 5 and up lie on the
        // second row or later and get a 20-pixel top offset, so rows are spaced apart while the
        // first row stays flush.
        rvMemberImages.setLayoutManager(new GridLayoutManager(this,5));
        rvMemberImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //第一行之后的条目设置上边距
                if (parent.getChildLayoutPosition(view) >= 5) {
                    outRect.top = 20;
                }
            }
        });
        rvMemberImages.setAdapter(adapter);


    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If the presenter does not exist yet, nothing loads on this start.
        if(null != presenter){
            presenter.loadGroup(userId);
        }
    }
    @Inject
    PresenterProvider<GroupMemberPresenterContract> presenterHolder;
    @Override
    @NonNull
    protected PresenterProvider<GroupMemberPresenterContract> createPresenterProvider() {
        return presenterHolder;
    }
}
