/*
 * Searches contacts by name or phone number typed into etSearch and shows matches in a paged list
 * with follow, unfollow and invite actions. Every text change sends the full current text to
 * presenter.search. Pull-to-refresh repeats that search, and load-more calls searchPage with the
 * same text and the current row count as offset. Results and follow or unfollow outcomes come back
 * through showUsers, addUsers, showUser and addUser. The adapter is created in onCreate, which the
 * other callbacks depend on.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.adapter.FollowFriendAdapter;
import com.ixvitix.ukee.friend.di.ContactsSearchComponentImpl;
import com.ixvitix.ukee.friend.di.ContactsSearchModule;
import com.ixvitix.ukee.friend.presenter.SearchPresenter;
import com.ixvitix.ukee.friend.view.UserSearchView;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

import javax.inject.Inject;

public final class ContactsSearchActivity
        extends RecyclerViewActivity<SearchPresenter, UserSearchView>
        implements FollowFriendAdapter.FollowListener, UserSearchView {

    /**
     * Filled by inject() before createPresenterProvider can return it.
     */
    @Inject
    PresenterProvider<SearchPresenter> searchPresenter;
    /**
     * Bound by the generated binding, which also attaches the text watcher that calls
     * onInputChanged.
     */
    @BindView(R.id.etSearch)
    EditText etSearch;

    @Override
    protected String getTitleText() {
        return "通讯录搜索";
    }

    private FollowFriendAdapter searchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_search;
    }

    @Override
    @NonNull
    protected PresenterProvider<SearchPresenter> createPresenterProvider() {
        return searchPresenter;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        ContactsSearchComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new ContactsSearchModule())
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
        // Starts empty; search results fill it.
        searchAdapter = new FollowFriendAdapter(null);
        searchAdapter.setListener(this);
        recyclerView.setAdapter(searchAdapter);

        // The hint is set in code after the base onCreate has set up the views.
        etSearch.setHint("输入姓名或手机号进行搜索");
    }

    @Override
    public void onInvite(int pos, UserVO user) {
        // 调起系统界面，并传入参
        Uri sms = Uri.parse("smsto:" + user.getUser().getPhoneNumber());
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the row user's
        // number.
        Intent intent = new Intent(Intent.ACTION_SENDTO, sms);
        // The sms_body extra pre-fills the invitation text.
        intent.putExtra("sms_body", "【云动之家】我在云动进行羽毛球运动训练，加入云动和我一起吧！下载链接：https://www.yundong.example");
        // 启动系统短信应用
        startActivity(intent);
    }

    @Override
    public void onFollow(int index, UserVO user) {
        presenter.follow(user);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pages use the text currently in the box. For example, with 20 rows shown for "li", the
        // request is ("li", 20). A null list gives offset 0.
        presenter.searchPage(etSearch.getText().toString(),searchAdapter.getData() != null ? searchAdapter.getData().size() : 0);
    }

    @Override
    public void showUsers(List<UserVO> users) {
        updateLoadMoreState(users, 20);
        // Replaces all rows, so a new query's results never mix with the previous query's.
        searchAdapter.setNewData(users);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showUser(UserVO user) {
        ToastUtils.show("关注好友成功");
        // Follow-success callback. It redraws only the row holding an equal UserVO.
        searchAdapter.notifyItemChanged(searchAdapter.getData().indexOf(user));

    }

    @Override
    public void addUsers(List<UserVO> users) {
        updateLoadMoreState(users, 20);
        searchAdapter.addData(users);
    }

    @Override
    public void onRefresh() {
        // Refresh re-runs the current query rather than loading an unfiltered list.
        presenter.search(etSearch.getText().toString());
    }

    @Override
    public void addUser(UserVO user) {
        ToastUtils.show("取消关注成功");
        // Unfollow-success callback. It redraws the matching row.
        searchAdapter.notifyItemChanged(searchAdapter.getData().indexOf(user));
    }

    @OnClick
    public void onCancel() {
        // Bound to tvCancel. It closes the search screen.
        finish();
    }

    @OnTextChanged(R.id.etSearch)
    public void onInputChanged(CharSequence text){
        // Runs on every edit, clearing included, in which case an empty string is searched.
        presenter.search(text.toString());
    }
}
