/*
 * Presents article lists for ArticleListView. loadArticles asks the repository for page 0 and
 * replaces the shown list, while loadArticlesPage asks for a given page and appends it. Both use a
 * fixed page size of 10 and pass a callback that routes the result to one of two static delivery
 * methods. These methods read the view field held by BasePresenter and drop the result when it is
 * null.
 */
package com.ixvitix.ukee.discover.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.discover.presenter.ArticleListPresenter;
import com.ixvitix.ukee.discover.repository.ArticleRepository;
import com.ixvitix.ukee.discover.view.ArticleListView;

import java.util.List;

public final class ArticleListPresenterImpl extends BasePresenter<ArticleListView> implements ArticleListPresenter {

    @NonNull
    private final ArticleRepository articleRepository;

    public ArticleListPresenterImpl(@NonNull ArticleRepository articleRepository) {
        this.articleRepository = articleRepository;
    }

    /**
     * Appends the page exactly as received, with no check for empty or null.
     */
    static void deliverMoreArticles(ArticleListPresenterImpl presenter, List<ArticleVO> articles) {
        if (presenter.view != null) {
            presenter.view.appendArticles(articles);
        }
    }

    static void deliverArticles(ArticleListPresenterImpl presenter, List<ArticleVO> articles) {
        if (presenter.view != null) {
            // The header name is taken from the first article, so it is updated only for a
            // non-empty page; an empty or null result still reaches showArticles.
            if (articles != null && !articles.isEmpty()) {
                presenter.view.showTypeName(articles.get(0).getTypeName());
            }
            presenter.view.showArticles(articles);
        }
    }

    @Override
    public void loadArticles(int articleTypeId) {
        // The first load requests page 0 with 10 items, and ArticlesLoadedCallback makes the
        // result replace the list.
        articleRepository.loadArticles(articleTypeId, 0, 10, ArticlesLoadedCallback.create(this));
    }

    @Override
    public void loadArticlesPage(int articleTypeId, int page) {
        articleRepository.loadArticles(articleTypeId, page, 10, MoreArticlesCallback.create(this));
    }

    /**
     * These lifecycle overrides pass straight to BasePresenter with the same arguments.
     */
    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
