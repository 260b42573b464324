/*
 * Receives the article list that ArticlePresenterImpl requests and hands it to the presenter's
 * view. The untyped value is cast to List<ArticleVO>, and the update is skipped when the presenter
 * has no view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleVO;

import java.util.List;

final class ArticleListCallback implements ValueCallback {

    private final ArticlePresenterImpl presenter;

    private ArticleListCallback(ArticlePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ArticlePresenterImpl presenter) {
        return new ArticleListCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        List<ArticleVO> article = (List<ArticleVO>) value;
        if (presenter.view != null) {
            presenter.view.showArticles(article);
        }
    }

}
