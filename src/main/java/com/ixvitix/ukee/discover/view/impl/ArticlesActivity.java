/*
 * Shows a paged list of articles for the id taken from the launching intent's "id" extra, in the
 * recycler view provided by RecyclerViewActivity. The presenter answers a full load with
 * showArticles and a page load with appendArticles. Pull-to-refresh and the first onStart with an
 * empty list trigger a full load, while load-more asks for the next page using the current item
 * count as the offset. The adapter is created in onCreate, so it exists before onStart or any
 * presenter callback uses it.
 */
package com.ixvitix.ukee.discover.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.discover.component.ArticlesModule;
import com.ixvitix.ukee.discover.component.DaggerArticlesComponent;
import com.ixvitix.ukee.discover.presenter.ArticleListPresenter;
import com.ixvitix.ukee.discover.view.ArticleListView;
import com.ixvitix.ukee.home.adapter.ArticleAdapter;
import com.ixvitix.ukee.home.moment.item.ArticleItem;
import com.ixvitix.ukee.home.moment.item.HomeItem;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class ArticlesActivity extends RecyclerViewActivity<ArticleListPresenter, ArticleListView> implements ArticleListView {

    /**
     * Parsed once in onCreate from the string extra "id", then passed unchanged to every presenter
     * load call.
     */
    private int articleId;

    ArticleAdapter adapter;

    @Override
    public void showTypeName(String title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    @Override
    public void showArticles(List<ArticleVO> articles) {
        // The page size 10 goes to the base class with the list, so it can decide whether more
        // pages remain. This call runs before the null check, so a null list is passed through as
        // well.
        updateLoadMoreState(articles, 10);
        if (null == articles) {
            // A null result clears the list and stops the refresh spinner, leaving an empty
            // screen.
            adapter.setNewData(null);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            List<HomeItem> datas = new ArrayList<>();
            for (int i = 0; i < articles.size(); ++i) {
                ArticleItem viewModel = new ArticleItem(articles.get(i).getArticle());
                // Only the first article of a full load is marked with item type 3. Articles added
                // by appendArticles never get this type.
                if (i == 0) {
                    viewModel.setItemType(3);
                }
                datas.add(viewModel);
            }
            adapter.setNewData(datas);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void appendArticles(List<ArticleVO> articles) {
        // Unlike showArticles, this does not stop the refresh spinner, and a null list adds
        // nothing.
        updateLoadMoreState(articles, 10);
        if (null != articles) {
            List<HomeItem> datas = new ArrayList<>();
            for (ArticleVO article : articles) {
                ArticleItem viewModel = new ArticleItem(article.getArticle());
                datas.add(viewModel);
            }
            adapter.addData(datas);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articleId = Integer.parseInt(getIntent().getStringExtra("id"));
        adapter = new ArticleAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset is the number of items already shown: after one page of 10, the next request
        // passes 10. It is 0 when the adapter has no data list.
        presenter.loadArticlesPage(articleId, null != adapter.getData() ? adapter
                .getData().size() : 0);
    }

    @Override
    public void onRefresh() {
        presenter.loadArticles(articleId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads only while the list is empty, so coming back to the activity keeps the items
        // already loaded.
        if (adapter.getItemCount() <= 0) {
            presenter.loadArticles(articleId);
        }
    }

    // Dagger register
    PresenterProvider<ArticleListPresenter> presenterProvider;

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Injection fills presenterProvider, which createPresenterProvider then returns as is.
        DaggerArticlesComponent.builder().setAppComponent(currentUserProvider).setModule(new ArticlesModule()).build().inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<ArticleListPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
