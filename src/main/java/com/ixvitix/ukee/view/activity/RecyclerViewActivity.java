/*
 * Base activity for list screens with pull-to-refresh and paged load-more. onCreate inflates
 * getLayoutId, binds swipeRefreshLayout and recyclerView, and registers itself as the refresh
 * listener. Subclasses set a BaseQuickAdapter on recyclerView, override onRefresh and
 * onLoadMoreRequested, and call updateLoadMoreState after each page arrives and showEmptyMessage
 * when there is nothing to show. Both helpers do nothing unless the adapter is a BaseQuickAdapter.
 */
package com.ixvitix.ukee.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.ui.base.BaseActivity;

import java.util.List;

/**
 * 带有Recyclerview的界面基类，封装了基本的下拉刷新，上拉加载更多逻辑
 */
public abstract class RecyclerViewActivity<P extends Presenter<V>, V> extends BaseActivity<P, V>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * An overriding layout must still contain views with ids swipeRefreshLayout and recyclerView,
     * because both are required bindings.
     */
    protected int getLayoutId(){
        return R.layout.recyclerview_with_toolbar;
    }

    /**
     *
     * @param list 请求当前页返回数据
     * @param pageSize 每页请求返回的数据量
     */
    protected void updateLoadMoreState(List<?> list, int pageSize) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
            // Ends the current load-more footer state before deciding whether another page may be
            // requested.
            quickAdapter.loadMoreComplete();
            // A full page means more may follow. With pageSize 20, a 20-item page keeps load-more
            // on, while a 12-item, empty or null page turns it off and detaches this listener.
            if (list != null && list.size() >= pageSize) {
                //加载完成，设置加载状态为true
                quickAdapter.setEnableLoadMore(true);
                quickAdapter.setAutoLoadMoreSize(1);
                quickAdapter.setOnLoadMoreListener(this);
            } else {
                quickAdapter.setEnableLoadMore(false);
                quickAdapter.setOnLoadMoreListener(null);
                quickAdapter.setAutoLoadMoreSize(0);
            }
        }
    }

    protected void showEmptyMessage(String message) {
        try {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
                if (quickAdapter.getEmptyView() != null){
                    TextView tvEmptyText = (TextView) quickAdapter.getEmptyView().findViewById(R.id.tvEmptyText);
                    tvEmptyText.setText(message);
                } else {
                    // Inflated with recyclerView as the parent for layout params but not attached,
                    // because the adapter adds it as its empty view.
                    View noWorkView = LayoutInflater.from(this).inflate(R.layout.empty_common, recyclerView, false);
                    TextView tvEmptyText = (TextView) noWorkView.findViewById(R.id.tvEmptyText);
                    tvEmptyText.setText(message);
                    quickAdapter.setEmptyView(noWorkView);
                }
            }
        } catch (Throwable ignore){
            ignore.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(getLayoutId());

        //ButterKnife
        ButterKnife.bind(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
    }
}
