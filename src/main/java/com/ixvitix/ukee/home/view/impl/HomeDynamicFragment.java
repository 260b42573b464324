/*
 * Shows a paged, pull-to-refresh list of moments for the rank id held in want, and turns adapter
 * clicks into presenter calls or AppRouter navigation. The presenter loads with loadMoments(want)
 * in onStart when the list is empty, in onViewStateRestored and in onRefresh. It fetches later
 * pages with loadMoreMoments, given the current row offset. Results arrive through showMoments,
 * which replaces the rows, and appendMoments, which adds them. Moments of type 1 or 3 become
 * MomentItem rows, type 2 becomes MomentSummaryItem, and any other type is dropped. want survives
 * recreation through the saved state under the key "want".
 */
package com.ixvitix.ukee.home.view.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.adapter.MomentAdapter;
import com.ixvitix.ukee.home.moment.item.EmptyItem;
import com.ixvitix.ukee.home.moment.item.ModelItem;
import com.ixvitix.ukee.home.moment.item.MomentItem;
import com.ixvitix.ukee.home.moment.item.MomentSummaryItem;
import com.ixvitix.ukee.home.di.DynamicModule;
import com.ixvitix.ukee.home.di.HomeDynamicFragmentComponent;
import com.ixvitix.ukee.home.presenter.MomentListPresenter;
import com.ixvitix.ukee.home.view.MomentListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 动态页面
 *
 */
@SuppressLint("ValidFragment")
public final class HomeDynamicFragment extends RecyclerViewFragment<MomentListPresenter, MomentListView>
        implements MomentListView, MomentAdapter.MomentActionListener {

    /**
     * Filled by inject(...) and returned from createPresenterProvider.
     */
    @Inject
    PresenterProvider<MomentListPresenter> presenterHolder;
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    MomentAdapter adapter;

    /**
     * Rank id passed to every loadMoments call; it stays 0 unless the constructor sets it or
     * onCreate restores it.
     */
    private int want ;

    public HomeDynamicFragment() {

    }

    /**
     * Android recreates fragments through the no-arg constructor, so this value reaches a
     * recreated instance only through onSaveInstanceState and onCreate.
     */
    public HomeDynamicFragment(int rankId) {
        want = rankId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_dynamic;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        HomeDynamicFragmentComponent.builder()
                .currentUserProvider(userProvider)
                .dynamicModule(new DynamicModule())
                .build()
                .inject(this);
    }

    @Override
    public void showMoments(List<MomentVO> moments) {
        // Sets the empty-state text and passes the batch, with a page size of 10, to
        // updateLoadMoreState, the same size appendMoments uses.
        showEmptyText("\u8fd8\u6ca1\u6709\u52a8\u6001");
        updateLoadMoreState(moments, 10);
        // Only a leading EmptyItem survives the reset; for example, [EmptyItem, MomentItem] plus
        // moments of types 1, 2, 4 becomes [EmptyItem, MomentItem, MomentSummaryItem].
        List<ModelItem> items = adapter.getData();
        if (items == null) {
            items = new ArrayList<>();
        }
        ModelItem empty = null;
        if (!items.isEmpty()) {
            empty = items.get(0);
        }
        items.clear();
        if (empty instanceof EmptyItem) {
            items.add(empty);
        }
        for (MomentVO m : moments) {
            if (m.getType() == 1 || m.getType() == 3) {
                items.add(new MomentItem(m));
            } else if (m.getType() == 2) {
                items.add(new MomentSummaryItem(m));
            }
        }
        adapter.setNewData(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void appendMoments(List<MomentVO> moments) {
        updateLoadMoreState(moments, 10);

        // Builds only the new rows and adds them after the existing ones; a null batch becomes an
        // empty list, so no rows are added.
        List<ModelItem> items = new ArrayList<>();
        if (moments == null) {
            moments = new ArrayList<>();
        }
        for (MomentVO m : moments) {
            if (m.getType() == 1 || m.getType() == 3) {
                items.add(new MomentItem(m));
            } else if (m.getType() == 2) {
                items.add(new MomentSummaryItem(m));
            }
        }
        adapter.addData(items);
    }

    public boolean isListEmpty() {
        // There is no header row here, so zero items means empty; also returns true before
        // onViewCreated creates the adapter.
        return adapter == null || adapter.getItemCount() <= 0;
    }

    @Override
    public void updateMoment(int position, MomentVO updatedMoment) {
        // Redraws the row at position from what the adapter already holds; updatedMoment is not
        // used.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void setMomentState(int position, boolean isInProgress) {
        adapter.refreshItem(position, isInProgress);
    }

    @Override
    public void onMomentClick(int position, MomentVO moment) {
        // Opens the friend rank route for the moment's rank id.
        AppRouter.open(getContext(), "friend/rank/" + moment.getRankId());
    }

    @Override
    public void onLikeClick(int position, MomentVO moment) {
        presenter.likeMoment(position, moment);
    }

    @Override
    public void onUnlikeClick(int position, MomentVO moment) {
        presenter.unlikeMoment(position, moment);
    }

    @Override
    public void onCommentClick(MomentVO moment) {
        // Opens the same detail route as onMomentItemClick and onCommentCountClick; only the
        // boolean extra differs, "extra_want_comment" here, "extra_look_comment" there, and none
        // for the count click.
        Intent intent = AppRouter.resolve(getContext(), "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
        intent.putExtra("extra_want_comment", true);
        startActivity(intent);
    }

    @Override
    public void onCommentCountClick(int position, MomentVO moment) {
        openMomentDetail(moment);
    }

    public void openMomentDetail(MomentVO moment) {
        AppRouter.open(getContext(), "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
    }

    @Override
    public void onFollowClick(int position, MomentVO moment) {
        // The follow button is routed to the presenter's cancelRecommend.
        presenter.cancelRecommend(position, moment);
    }

    @Override
    public void onAvatarClick(UserDO user) {
        openUserPage(user);
    }

    public void openUserPage(UserDO user) {
        AppRouter.open(getContext(), "user/" + user.getUserId());
    }

    @Override
    public void onListUnlikeClick(int position, MomentVO moment) {
        // The list variants call the same presenter methods as onUnlikeClick and onLikeClick.
        presenter.unlikeMoment(position, moment);
    }

    @Override
    public void onListLikeClick(int position, MomentVO moment) {
        presenter.likeMoment(position, moment);
    }

    @Override
    public void onMomentItemClick(int position, MomentVO moment) {
        Intent intent = AppRouter.resolve(getContext(), "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
        intent.putExtra("extra_look_comment", true);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as 0, and only a positive saved value replaces want.
        if (savedInstanceState != null) {
            try {
                if (savedInstanceState.getInt("want") > 0) {
                    want = savedInstanceState.getInt("want");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by onCreate when the fragment is recreated.
        outState.putInt("want", want);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @OnClick handler onto the view returned by the base class; the returned
        // Unbinder is not kept.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view; its listener is this fragment until onDestroyView
        // detaches it.
        adapter = new MomentAdapter(null);
        adapter.setActionListener(this);
        adapter.bindToRecyclerView(recyclerView);
        // Loading text, shown until showMoments sets the empty-list text.
        showEmptyText("\u83b7\u53d6\u52a8\u6001\u4e2d");
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when there are no rows, so coming back to the fragment keeps the current
        // list.
        if (isListEmpty()) {
            presenter.loadMoments(want);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Unlike onStart, this reloads whether or not rows exist; the presenter may not exist yet
        // at this point, hence the null check.
        if (presenter != null) {
            presenter.loadMoments(want);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener before the base class tears down the view, so the adapter no
        // longer points at this fragment.
        adapter.setActionListener(null);
        super.onDestroyView();
    }

    @Override
    protected
    @NonNull
    PresenterProvider<MomentListPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    /**
     * Tied to the ivRank view by HomeDynamicFragment_ViewBinding.
     */
    @OnClick
    public void onClickRank() {
        openFriendComplete();
    }

    public void openFriendComplete() {
        AppRouter.open(getContext(), "friend/complete");
    }

    @Override
    public void onRefresh() {
        presenter.loadMoments(want);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page offset is the row count, minus one when an EmptyItem sits at index 0; for
        // example, EmptyItem plus 10 moments gives 11 rows and an offset of 10.
        int position = adapter.getData().size();
        if (adapter.getData() != null && !adapter.getData().isEmpty() && adapter.getData().get(0) instanceof EmptyItem) {
            position--;
        }
        presenter.loadMoreMoments(position);
    }
}
