/*
 * Shows a paged list of users on the contacts friend screen, with follow, unfollow and SMS invite
 * actions. inject() fills the presenter provider, and onCreate attaches an empty adapter whose row
 * actions call back into this activity. Row actions and paging go to the presenter. The presenter
 * answers through showUsers for a fresh list, addUsers for later pages, and showUser or addUser
 * after a follow or unfollow succeeds. The paging offset is the number of rows the adapter already
 * holds.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.adapter.FollowFriendAdapter;
import com.ixvitix.ukee.friend.di.ContactsFriendComponentImpl;
import com.ixvitix.ukee.friend.di.ContactsFriendModule;
import com.ixvitix.ukee.friend.presenter.FollowPresenter;
import com.ixvitix.ukee.friend.view.UserListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.AppUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

import javax.inject.Inject;

public final class ContactsFriendActivity
        extends RecyclerViewActivity<FollowPresenter, UserListView>
        implements BaseQuickAdapter.RequestLoadMoreListener, FollowFriendAdapter.FollowListener, UserListView {

    /**
     * Filled by inject(). It stays null until injection runs, and createPresenterProvider returns
     * it as is.
     */
    @Inject
    PresenterProvider<FollowPresenter> contactsPresenter;


    @Override
    protected String getTitleText() {
        return "链接手机通讯录";
    }

    /**
     * Created in onCreate. The view callbacks below use it without a null check, so they rely on
     * onCreate having run.
     */
    private FollowFriendAdapter contactsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_friend;
    }

    @Override
    @NonNull
    protected PresenterProvider<FollowPresenter> createPresenterProvider() {
        return contactsPresenter;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds a component from the current-user provider and a new module, then fills this
        // activity's @Inject fields.
        ContactsFriendComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new ContactsFriendModule())
                .build()
                .inject(this);
    }

    @Override
    public void onUnfollow(int pos, UserVO user) {
        presenter.unfollow(user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with no rows; rows arrive later through showUsers and addUsers.
        contactsAdapter = new FollowFriendAdapter(null);
        // Routes each row's follow, unfollow and invite taps back to this activity.
        contactsAdapter.setListener(this);
        recyclerView.setAdapter(contactsAdapter);

    }

    @Override
    public void onInvite(int pos, UserVO user) {
        // Opens an SMS to the row user's phone number with a fixed invitation text.
        AppUtils.sendSms(this,user.getUser().getPhoneNumber(),"【云动之家】我在云动进行羽毛球运动训练，加入云动和我一起吧！下载链接：https://www.yundong.example");
    }


    @Override
    public void onFollow(int index, UserVO user) {
        presenter.follow(user);
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset is the count already loaded. For example, after two pages of 20 the request
        // starts at 40. A null list counts as 0.
        presenter.loadPage(contactsAdapter.getData() != null ? contactsAdapter.getData().size() : 0);
    }

    @Override
    public void showUsers(List<UserVO> users) {
        updateLoadMoreState(users,20);
        // setNewData replaces every row, so after a refresh the next offset restarts from the new
        // list's size.
        contactsAdapter.setNewData(users);
        // Stops the pull-to-refresh spinner once the first page is shown.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showUser(UserVO user) {
        ToastUtils.show("关注好友成功");
        // Follow-success callback, as the toast shows. Only the row holding an equal UserVO is
        // redrawn.
        contactsAdapter.notifyItemChanged(contactsAdapter.getData().indexOf(user));

    }

    @Override
    public void addUsers(List<UserVO> users) {
        updateLoadMoreState(users,20);
        contactsAdapter.addData(users);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter, and the result comes back through
        // showUsers.
        presenter.refresh();
    }

    @Override
    public void addUser(UserVO user) {
        ToastUtils.show("取消关注成功");
        // Unfollow-success callback, as the toast shows. It redraws the same way as showUser.
        contactsAdapter.notifyItemChanged(contactsAdapter.getData().indexOf(user));
    }

    @OnClick
    public void onSearchContacts() {
        // The binding class wires the tvSearch click here.
        AppRouter.open(this,"friend/contacts/search");
    }
}
