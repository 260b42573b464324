/*
 * Adapts a repository result to the list presenter: each accepted list is forwarded to
 * ArticleListPresenterImpl.deliverArticles, which replaces the shown list. Instances come from
 * create, since the constructor is private.
 */
package com.ixvitix.ukee.discover.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleVO;

import java.util.List;

final class ArticlesLoadedCallback implements ValueCallback<List<ArticleVO>> {
    private final ArticleListPresenterImpl presenter;

    private ArticlesLoadedCallback(ArticleListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<List<ArticleVO>> create(ArticleListPresenterImpl presenter) {
        return new ArticlesLoadedCallback(presenter);
    }

    @Override
    public void accept(List<ArticleVO> articles) {
        ArticleListPresenterImpl.deliverArticles(presenter, articles);
    }
}
