/*
 * Base fragment for list screens: it inflates a layout holding a RecyclerView and a
 * SwipeRefreshLayout, binds both with ButterKnife in onCreateView, then in onViewCreated registers
 * itself as the refresh listener. Subclasses put a BaseQuickAdapter on the list and call
 * updateLoadMoreState after each page of data arrives, which turns paging on or off; showEmptyText
 * fills in or creates the adapter's empty view. Both helpers return early unless the adapter is a
 * BaseQuickAdapter. The default refresh only stops the spinner and the default load-more does
 * nothing, so subclasses override them to fetch data.
 */
package com.ixvitix.ukee.view.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.ui.base.BaseFragment;

import java.util.List;

public abstract class RecyclerViewFragment<P extends Presenter<V>, V> extends BaseFragment<P, V>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * An override may return another layout, but it must still hold views with the ids
     * recyclerView and swipeRefreshLayout, because the binding requires both and throws without
     * them.
     */
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.recyclerview;
    }

    /**
     * Reuses the adapter's existing empty view and sets the text of its tvEmptyText; if there is
     * none, it inflates empty_common against the list without attaching it and installs it. Any
     * Throwable, such as a layout lacking tvEmptyText, is printed and swallowed, so the caller
     * never sees a failure.
     */
    public void showEmptyText(String text) {
        try {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter))
                return;
            BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
            if (baseQuickAdapter.getEmptyView() != null) {
                TextView textView = (TextView) baseQuickAdapter.getEmptyView().findViewById(R.id.tvEmptyText);
                textView.setText(text);
            } else {
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_common, recyclerView, false);
                TextView textView = (TextView) emptyView.findViewById(R.id.tvEmptyText);
                textView.setText(text);
                baseQuickAdapter.setEmptyView(emptyView);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置上拉加载的pagesize大小，如果返回的数据不到这么多的话，那么自动禁止上拉加载
     *
     * @param list     Fragment的recyclerview中的list,
     * @param pageSize 如果返回的item数量小于它，停止上拉加载
     */
    protected void updateLoadMoreState(List<?> list, int pageSize) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof BaseQuickAdapter))
            return;
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
        // Runs in both branches, so the pending load is marked finished before paging is enabled
        // or disabled.
        baseQuickAdapter.loadMoreComplete();
        if (list == null || list.size() < pageSize) {
            baseQuickAdapter.setEnableLoadMore(false);
            baseQuickAdapter.setOnLoadMoreListener(null);
            baseQuickAdapter.setAutoLoadMoreSize(0);
        } else {
            baseQuickAdapter.setEnableLoadMore(true);
            baseQuickAdapter.setAutoLoadMoreSize(1);
            baseQuickAdapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding must happen here, before onViewCreated touches swipeRefreshLayout and
        // recyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {
        // The default hides the spinner at once because nothing is loaded here.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
    }
}
