/*
 * Shows the list of users the current user follows, as a paged list with follow and unfollow
 * actions. Invites do nothing here. inject() supplies the presenter provider, and onCreate binds
 * an empty adapter whose row actions call this activity. Pull-to-refresh calls presenter.refresh,
 * which answers through showUsers, and load-more pages arrive through addUsers. showUser and
 * addUser redraw one row after a follow change. onDestroy detaches the adapter's listener before
 * the base teardown.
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
import com.ixvitix.ukee.friend.di.FollowsComponentImpl;
import com.ixvitix.ukee.friend.di.FollowsModule;
import com.ixvitix.ukee.friend.presenter.FriendListPresenter;
import com.ixvitix.ukee.friend.view.FanListView;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

import javax.inject.Inject;

public final class FollowsActivity
        extends RecyclerViewActivity<FriendListPresenter, FanListView>
        implements BaseQuickAdapter.RequestLoadMoreListener, FollowFriendAdapter.FollowListener, FanListView {

    /**
     * Filled by inject(). It is null until then.
     */
    @Inject
    PresenterProvider<FriendListPresenter> followsPresenter;


    @Override
    protected String getTitleText() {
        return "我关注的";
    }

    /**
     * Created in onCreate. The view callbacks use it without a null check.
     */
    FollowFriendAdapter followsAdapter;

    @Override
    @NonNull
    protected PresenterProvider<FriendListPresenter> createPresenterProvider() {
        return followsPresenter;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds the follows component from the current-user provider and a new module, then
        // injects this activity.
        FollowsComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new FollowsModule())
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
        followsAdapter = new FollowFriendAdapter(null);
        followsAdapter.setListener(this);
        // Attaches the adapter to recyclerView and records the list in the adapter in one call.
        followsAdapter.bindToRecyclerView(recyclerView);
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
        // Listener removed first so the adapter no longer references the activity during teardown.
        followsAdapter.setListener(null);
        super.onDestroy();
    }

    @Override
    public void onFollow(int index, UserVO user) {
        presenter.follow(user);
    }


    @Override
    public void onLoadMoreRequested() {
        // The offset equals rows already shown. For example, one full page of 20 gives the next
        // request offset 20.
        presenter.loadPage(followsAdapter.getData() != null ? followsAdapter.getData().size() : 0);
    }

    @Override
    public void onRefresh() {
        // The refreshed list comes back through showUsers, which stops the spinner.
        presenter.refresh();
    }

    @Override
    public void showUsers(List<UserVO> users) {
        // The empty-list text is set before every fresh list.
        showEmptyMessage("还没有任何关注");
        updateLoadMoreState(users,20);
        // Replaces all rows, so paging restarts from the new list's size.
        followsAdapter.setNewData(users);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showUser(UserVO user) {
        // Redraws only the row holding an equal UserVO.
        followsAdapter.notifyItemChanged(followsAdapter.getData().indexOf(user));

    }

    @Override
    public void addUsers(List<UserVO> users) {
        // Load-more state is updated even when the page is null or empty.
        updateLoadMoreState(users,20);
        // Rows are appended only when the page has users.
        if(users != null && !users.isEmpty()){
            followsAdapter.addData(users);
        }
    }

    @Override
    public void addUser(UserVO user) {
        followsAdapter.notifyItemChanged(followsAdapter.getData().indexOf(user));
    }


}
