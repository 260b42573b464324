/*
 * Shows a pull-to-refresh list of articles grouped under type headings, below one header row that
 * holds article details. onCreate puts that header at index 0, onRefresh asks the presenter to
 * load articles, and the presenter answers through showArticles and showArticleDetails. Both
 * callbacks depend on the header staying at index 0: showArticles keeps item 0 when it rebuilds,
 * and showArticleDetails casts it to ArticleListItem. isListEmpty counts the header, so a single
 * item means no articles have been shown yet.
 */
package com.ixvitix.ukee.home.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.adapter.ArticleAdapter;
import com.ixvitix.ukee.home.moment.item.ArticleItem;
import com.ixvitix.ukee.home.moment.item.ArticleListItem;
import com.ixvitix.ukee.home.moment.item.HomeItem;
import com.ixvitix.ukee.home.moment.item.TextItem;
import com.ixvitix.ukee.home.di.HomeDiscoverComponent;
import com.ixvitix.ukee.home.di.HomeModule2;
import com.ixvitix.ukee.home.presenter.ArticlePresenter;
import com.ixvitix.ukee.home.view.DiscoverView;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发现页面
 *
 */

public final class HomeDiscoverActivity extends RecyclerViewActivity<ArticlePresenter, DiscoverView>
        implements DiscoverView {

    /**
     * Filled by inject(...) and handed back through createPresenterProvider, so it is null until
     * the component has injected this activity.
     */
    @Inject
    PresenterProvider<ArticlePresenter> presenterHolder;
    /**
     * Created in onCreate; holds the header at index 0, followed by heading rows and article rows.
     */
    ArticleAdapter adapter;

    @Override
    protected String getTitleText() {
        // Fixed title string shown by the base activity.
        return "\u5e72\u8d27";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // Builds a HomeDiscoverComponent from the current user provider and a new HomeModule2,
        // then fills the @Inject fields of this activity.
        HomeDiscoverComponent.builder()
                .currentUserProvider(userProvider)
                .homeModule2(new HomeModule2())
                .build()
                .inject(this);
    }

    @Override
    public void showArticles(List<ArticleVO> articles) {
        // A null or empty result keeps the old rows; only the refresh spinner is
        // stopped here.
        if (articles == null || articles.isEmpty()) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Keeps only the header, then rebuilds the rows; for example, articles of types 1, 1, 2
        // give header, heading(1), article, article, heading(2), article.
        List<HomeItem> items = adapter.getData();
        HomeItem articleListItem = items.get(0);
        items.clear();
        items.add(articleListItem);
        // Types already given a heading; a type gets its heading only the first time it appears,
        // so input ordered 1, 2, 1 puts the last article under heading 2.
        List<Integer> types = new ArrayList<>();
        for (ArticleVO v : articles) {
            if (!types.contains(v.getArticle().getType())) {
                items.add(new TextItem(v.getArticle().getType(), v.getTypeName()));
                types.add(v.getArticle().getType());
            }
            items.add(new ArticleItem(v.getArticle()));
        }
        adapter.setNewData(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean isListEmpty() {
        // Uses a threshold of 1 because the header row always counts; also returns true before
        // onCreate has created the adapter.
        return adapter == null || adapter.getItemCount() <= 1;
    }

    /**
     * Hands the details to the header item and redraws only position 0, which must be the
     * ArticleListItem added in onCreate.
     */
    @Override
    public void showArticleDetails(List<ArticleDO> articles) {
        ((ArticleListItem) adapter.getData().get(0)).setArticles(articles);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts with no data, and the header is added before any load, so it is at
        // index 0 when the first results arrive.
        adapter = new ArticleAdapter(null);
        adapter.addData(new ArticleListItem(null));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.colorWhite));

    }

    @Override
    public void onRefresh() {
        // Results come back through showArticles and showArticleDetails rather than from this
        // call.
        presenter.loadArticles();
    }

    @Override
    protected
    @NonNull
    PresenterProvider<ArticlePresenter> createPresenterProvider() {
        return presenterHolder;
    }
}
