/*
 * Shows the fans list as a paged list with follow and unfollow actions. Invites do nothing here.
 * inject() supplies the presenter provider, and onCreate binds an empty adapter whose row actions
 * call this activity. The presenter answers through showUsers for a fresh list, addUsers for later
 * pages, and showUser or addUser after a follow change. The offset for each page is the current
 * row count. onDestroy detaches the adapter's listener before the base teardown.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.adapter.FollowFriendAdapter;
import com.ixvitix.ukee.friend.di.AddFriendModule;
import com.ixvitix.ukee.friend.di.FansComponentImpl;
import com.ixvitix.ukee.friend.presenter.FanPresenter;
import com.ixvitix.ukee.friend.view.FollowerListView;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

import javax.inject.Inject;

public final class FansActivity
        extends RecyclerViewActivity<FanPresenter, FollowerListView>
        implements BaseQuickAdapter.RequestLoadMoreListener, FollowFriendAdapter.FollowListener, FollowerListView {

    /**
     * Filled by inject(). createPresenterProvider returns it.
     */
    @Inject
    PresenterProvider<FanPresenter> fansPresenter;


    @Override
    protected String getTitleText() {
        return "粉丝列表";
    }

    /**
     * Created in onCreate. The callbacks use it without a null check.
     */
    FollowFriendAdapter fansAdapter;

    @Override
    @NonNull
    protected PresenterProvider<FanPresenter> createPresenterProvider() {
        return fansPresenter;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Uses AddFriendModule together with the fans component to fill this activity's @Inject
        // fields.
        FansComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new AddFriendModule())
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
        fansAdapter = new FollowFriendAdapter(null);
        fansAdapter.setListener(this);
        // bindToRecyclerView sets the adapter on recyclerView and also lets the adapter know which
        // list it is attached to.
        fansAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.colorWhite));

    }

    /**
     * Invites do nothing on this list.
     */
    @Override
    public void onInvite(int pos, UserVO user) {
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the adapter stops holding the activity as its
        // listener.
        fansAdapter.setListener(null);
        super.onDestroy();
    }

    @Override
    public void onFollow(int index, UserVO user) {
        presenter.follow(user);
    }


    @Override
    public void onLoadMoreRequested() {
        // For example, with 40 rows loaded the next page starts at 40. With no data list, it
        // starts at 0.
        presenter.loadPage(fansAdapter.getData() != null ? fansAdapter.getData().size() : 0);
    }

    @Override
    public void showUsers(List<UserVO> users) {
        // The empty-list text is set before each fresh list arrives.
        showEmptyMessage("还没有任何粉丝");
        updateLoadMoreState(users,20);
        // Replaces all rows, which also resets the next paging offset to this list's size.
        fansAdapter.setNewData(users);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showUser(UserVO user) {
        // Redraws only the changed row; unlike the contact screens, no toast is shown.
        fansAdapter.notifyItemChanged(fansAdapter.getData().indexOf(user));

    }

    @Override
    public void addUsers(List<UserVO> users) {
        // Called even for a null or empty page, before the guard below.
        updateLoadMoreState(users,20);
        // Skips addData when the page is null or empty.
        if(users != null && !users.isEmpty()){
            fansAdapter.addData(users);
        }
    }

    @Override
    public void addUser(UserVO user) {
        fansAdapter.notifyItemChanged(fansAdapter.getData().indexOf(user));
    }


}
