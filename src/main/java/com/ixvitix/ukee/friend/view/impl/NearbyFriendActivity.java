/*
 * Shows a paged, pull-to-refresh list of nearby users and passes follow and unfollow taps to
 * NearbyPresenter. Results arrive through the UserSelectView methods: showUsers replaces the whole
 * list, addUsers appends a page, and showUser and addUser redraw one changed row. onCreate sets up
 * the adapter with this activity as its listener and shows a toast based on the stored
 * "locationStatus" preference. onDestroy detaches those listeners before the base class tears
 * down. presenterProvider is filled by inject and then handed out by createPresenterProvider.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.adapter.FollowFriendAdapter;
import com.ixvitix.ukee.friend.adapter.NearbyUserAdapter;
import com.ixvitix.ukee.friend.di.NearbyFriendComponentImpl;
import com.ixvitix.ukee.friend.di.NearbyFriendModule;
import com.ixvitix.ukee.friend.presenter.NearbyPresenter;
import com.ixvitix.ukee.friend.view.UserSelectView;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

public final class NearbyFriendActivity extends RecyclerViewActivity<NearbyPresenter, UserSelectView>
        implements BaseQuickAdapter.RequestLoadMoreListener, FollowFriendAdapter.FollowListener, UserSelectView {
    /**
     * Set by the component built in inject; it stays null until inject has run.
     */
    PresenterProvider<NearbyPresenter> presenterProvider;
    private NearbyUserAdapter adapter;


    @Override
    protected String getTitleText() {
        return "附近的人";
    }

    @Override
    public void onInvite(int position, UserVO userVO) {

    }

    @Override
    public void showUser(UserVO userVO) {
        // Finds the row by UserVO equality in the adapter's list and redraws only that row, not
        // the whole list.
        adapter.notifyItemChanged(adapter.getData().indexOf(userVO));
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        NearbyFriendComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new NearbyFriendModule())
                .build().inject(this);
    }

    @Override
    public void showUsers(List<UserVO> newValue) {
        // Only showUsers stops the refresh spinner, because it answers a first load or a refresh;
        // addUsers only appends and leaves the spinner alone.
        updateLoadMoreState(newValue, 20);
        adapter.setNewData(newValue);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFollow(int position, UserVO userVO) {
        presenter.follow(userVO);
    }

    @Override
    public void addUser(UserVO userVO) {
        adapter.notifyItemChanged(adapter.getData().indexOf(userVO));
    }

    @Override
    public void addUsers(List<UserVO> newValue) {
        updateLoadMoreState(newValue, 20);
        // Appending makes the row count grow, and that count becomes the offset for the next
        // onLoadMoreRequested.
        adapter.addData(newValue);
    }

    @Override
    public void onUnfollow(int position, UserVO userVO) {
        presenter.unfollow(userVO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts without data; rows appear once showUsers delivers the first list.
        adapter = new NearbyUserAdapter(null);
        // Registering this activity routes row taps to onFollow, onUnfollow and onInvite.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // A missing preference reads as the empty string and is treated the same as "none". Any
        // value other than none, old or failed shows no toast.
        String locationStatus = PreferenceHelper.getString("locationStatus", "");
        if (TextUtils.isEmpty(locationStatus) || locationStatus.equals("none")) {
            ToastUtils.show("请授予示例定位权限后，再使用附近的人");
        } else if (locationStatus.equals("old")) {
            ToastUtils.show("当前您的位置为上次定位位置，可能造成距离不准确");
        } else if (locationStatus.equals("failed")) {
            ToastUtils.show("定位失败，请重启应用后重试");
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter's listeners are cleared first, so it no longer calls back into this activity
        // once it is destroyed.
        adapter.setListener(null);
        adapter.setOnLoadMoreListener(null);
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset is the number of rows already shown. For example, after two pages of 20 it
        // asks for offset 40; a null list counts as 0.
        presenter.loadPage(adapter.getData() != null ? adapter.getData().size() : 0);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @NonNull
    @Override
    protected PresenterProvider<NearbyPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
