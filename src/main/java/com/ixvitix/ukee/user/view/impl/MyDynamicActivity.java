package com.ixvitix.ukee.user.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.home.adapter.MomentAdapter;
import com.ixvitix.ukee.home.moment.item.ModelItem;
import com.ixvitix.ukee.home.moment.item.MomentItem;
import com.ixvitix.ukee.home.moment.item.MomentSummaryItem;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.di.MyDynamicComponent;
import com.ixvitix.ukee.user.di.MyDynamicModule;
import com.ixvitix.ukee.user.presenter.MomentListPresenter;
import com.ixvitix.ukee.user.view.MomentListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's own moments, newest first, ten to a page, with likes.
 */
public final class MyDynamicActivity extends RecyclerViewActivity<MomentListPresenter, MomentListView>
        implements MomentListView, MomentAdapter.MomentActionListener {

    /**
     * Must match the page size MomentPresenter asks for.
     */
    private static final int PAGE_SIZE = 10;

    PresenterProvider<MomentListPresenter> presenterProvider;

    private MomentAdapter adapter;

    /**
     * Moments received so far. Not every moment becomes a row, so the next page's offset is
     * counted here rather than from the adapter.
     */
    private int momentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MomentAdapter(null);
        adapter.setActionListener(this);
        // These are the user's own moments, so there is nobody to follow.
        adapter.setFollowHidden(true);
        adapter.bindToRecyclerView(recyclerView);
        showEmptyMessage("获取动态中");
        // A recreated presenter loads by itself.
        if (savedInstanceState == null) {
            presenter.loadMoments();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadMoments();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMoreMoments(momentCount);
    }

    @Override
    public void showMoments(List<MomentVO> momentVOs) {
        showEmptyMessage("还没有发布任何动态");
        updateLoadMoreState(momentVOs, PAGE_SIZE);
        momentCount = momentVOs != null ? momentVOs.size() : 0;
        adapter.setNewData(toItems(momentVOs));
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void appendMoments(List<MomentVO> momentVOs) {
        updateLoadMoreState(momentVOs, PAGE_SIZE);
        if (momentVOs != null && !momentVOs.isEmpty()) {
            momentCount += momentVOs.size();
            adapter.addData(toItems(momentVOs));
        }
    }

    /**
     * Training moments (types 1 and 3) get a full row, summaries (type 2) a short one; other types
     * are not listed.
     */
    private List<ModelItem> toItems(List<MomentVO> momentVOs) {
        List<ModelItem> items = new ArrayList<>();
        if (momentVOs != null) {
            for (MomentVO moment : momentVOs) {
                if (moment.getType() == 1 || moment.getType() == 3) {
                    items.add(new MomentItem(moment));
                } else if (moment.getType() == 2) {
                    items.add(new MomentSummaryItem(moment));
                }
            }
        }
        return items;
    }

    @Override
    public void setMomentLiked(int position, boolean liked) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onLikeClick(int position, MomentVO moment) {
        presenter.likeMoment(position, moment);
    }

    @Override
    public void onUnlikeClick(int position, MomentVO moment) {
        presenter.cancelLikeMoment(position, moment);
    }

    @Override
    public void onListLikeClick(int position, MomentVO moment) {
        presenter.likeMoment(position, moment);
    }

    @Override
    public void onListUnlikeClick(int position, MomentVO moment) {
        presenter.cancelLikeMoment(position, moment);
    }

    @Override
    public void onFollowClick(int position, MomentVO moment) {
    }

    @Override
    public void onMomentClick(int position, MomentVO moment) {
        AppRouter.open(this, "friend/rank/" + moment.getRankId());
    }

    @Override
    public void onMomentItemClick(int position, MomentVO moment) {
        Intent intent = AppRouter.resolve(this, "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
        intent.putExtra("extra_look_comment", true);
        startActivity(intent);
    }

    @Override
    public void onCommentClick(MomentVO moment) {
        Intent intent = AppRouter.resolve(this, "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
        intent.putExtra("extra_want_comment", true);
        startActivity(intent);
    }

    @Override
    public void onCommentCountClick(int position, MomentVO moment) {
        AppRouter.open(this, "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
    }

    @Override
    public void onAvatarClick(UserDO user) {
        AppRouter.open(this, "user/" + user.getUserId());
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.setActionListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected String getTitleText() {
        return "我的动态";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        MyDynamicComponent.builder()
                .userComponent(currentUserProvider)
                .module(new MyDynamicModule())
                .build()
                .inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<MomentListPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
