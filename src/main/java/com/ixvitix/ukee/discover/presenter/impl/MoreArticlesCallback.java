/*
 * Adapts a later page to the list presenter: each accepted list is forwarded to
 * ArticleListPresenterImpl.deliverMoreArticles, which appends it to the shown list. Instances come
 * from create, since the constructor is private.
 */
package com.ixvitix.ukee.discover.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleVO;

import java.util.List;

final class MoreArticlesCallback implements ValueCallback<List<ArticleVO>> {
    private final ArticleListPresenterImpl presenter;

    private MoreArticlesCallback(ArticleListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<List<ArticleVO>> create(ArticleListPresenterImpl presenter) {
        return new MoreArticlesCallback(presenter);
    }

    @Override
    public void accept(List<ArticleVO> articles) {
        ArticleListPresenterImpl.deliverMoreArticles(presenter, articles);
    }
}
