/*
 * Screen that searches users by the text in etSearch and lists the results, with follow and
 * unfollow actions per row. Both text changes and pull-to-refresh send a non-empty query to
 * presenter.search and clear the list when the box is empty. The presenter answers through
 * showUsers, showFollowResult and showUser. The adapter is built in onCreate, so the text and
 * refresh handlers rely on onCreate having run first.
 */
package com.ixvitix.ukee.user.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.adapter.FollowFriendAdapter;
import com.ixvitix.ukee.friend.adapter.NearbyUserAdapter;
import com.ixvitix.ukee.user.di.UpdateModule;
import com.ixvitix.ukee.user.di.UserSearchComponent;
import com.ixvitix.ukee.user.presenter.FollowContract;
import com.ixvitix.ukee.user.view.FollowListView;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

public final class UserSearchActivity extends RecyclerViewActivity<FollowContract, FollowListView>
    implements FollowFriendAdapter.FollowListener, FollowListView
{
  @BindView(R.id.etSearch)
  EditText etSearch;

  NearbyUserAdapter adapter;

  /**
   * Left for inject to fill; createPresenterProvider returns it as is, so it is null if inject has
   * not run.
   */
  PresenterProvider<FollowContract> presenterProvider;

  /**
   * 用户取消
   */
  @OnClick(R.id.tvCancel) public void onCancel()
  {
    finish();
  }

  /**
   * 搜索条件变化
   *
   * @param sequence 搜索内容
   */
  @OnTextChanged(R.id.etSearch) public void onChangeSearch(CharSequence sequence)
  {
    // An empty box clears the list instead of searching, so no query is sent for zero-length text.
    if (TextUtils.isEmpty(sequence))
    {
      adapter.setNewData(null);
    } else
    {
      presenter.search(sequence.toString());
    }
  }

  @Override protected int getLayoutId()
  {
    return R.layout.activity_user_search;
  }

  @Override protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The adapter starts with no data, and results arrive later through showUsers.
    // setListener(this) routes follow and unfollow taps back to this activity.
    adapter = new NearbyUserAdapter(null);
    adapter.setListener(this);
    adapter.bindToRecyclerView(recyclerView);
    showEmptyMessage("搜索用户");
    etSearch.setHint("搜索用户");
  }

  @Override public void onRefresh()
  {
    // Mirrors onChangeSearch, but on an empty box it must also stop the spinner itself, because no
    // showUsers call will come to do it.
    if (TextUtils.isEmpty(etSearch.getText().toString()))
    {
      adapter.setNewData(null);
      swipeRefreshLayout.setRefreshing(false);
    } else
    {
      presenter.search(etSearch.getText().toString());
    }
  }

  @Override public void onFollow(int position, UserVO user)
  {
    presenter.follow(user);
  }

  @Override public void onUnfollow(int position, UserVO user)
  {
    presenter.unfollow(user);
  }

  @Override public void onInvite(int position, UserVO user)
  {

  }

  @NonNull @Override protected PresenterProvider<FollowContract> createPresenterProvider()
  {
    return presenterProvider;
  }

  @Override protected void inject(@NonNull CurrentUserProvider currentUserProvider)
  {
    UserSearchComponent.builder()
        .currentUserProvider(currentUserProvider)
        .updateModule(new UpdateModule())
        .build()
        .inject(this);
  }

  @Override public void showFollowResult(UserVO vo)
  {
    // Redraws only the row holding vo. The position comes from indexOf, so it depends on how
    // UserVO defines equals.
    adapter.notifyItemChanged(adapter.getData().indexOf(vo));
  }

  @Override public void showUsers(List<UserVO> data)
  {
    adapter.setNewData(data);
    // Ends the refresh spinner that onRefresh left running while the search was pending.
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override public void showUser(UserVO vo)
  {
    adapter.notifyItemChanged(adapter.getData().indexOf(vo));
  }
}
