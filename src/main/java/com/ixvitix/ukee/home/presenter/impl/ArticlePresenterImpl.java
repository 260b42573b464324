/*
 * Presenter for the discover screen, backed by an ArticleRepository. loadArticles sends two
 * repository requests. The article list goes to ArticleListCallback, and the top articles go to an
 * inline callback that passes them to showArticleDetails. setRecreated decides whether to reload.
 */
package com.ixvitix.ukee.home.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.home.presenter.ArticlePresenter;
import com.ixvitix.ukee.home.repository.ArticleRepository;
import com.ixvitix.ukee.home.view.DiscoverView;

import java.util.List;

public final class ArticlePresenterImpl extends BasePresenter<DiscoverView>
        implements ArticlePresenter {

    @NonNull
    private final ArticleRepository model;

    public ArticlePresenterImpl(@NonNull ArticleRepository model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        // Reloads when the presenter was recreated, or when a view is attached and reports an
        // empty list. For example, recreated false with an empty list reloads, while recreated
        // false with no view does nothing.
        if (recreated || (view != null && view.isListEmpty())) {
            loadArticles();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void loadArticles() {
        // The two requests are started one after the other and are not linked, so each result
        // updates its own part of the view independently.
        ValueCallback<List<ArticleVO>> callback = ArticleListCallback.create(this);
        model.getArticles(callback);
        model.getTopArticles(new ValueCallback<List<ArticleDO>>() {
            @Override
            public void accept(List<ArticleDO> value) {
                if (view != null) {
                    view.showArticleDetails(value);
                }
            }
        });
    }

    @Override
    public void stop() {
        super.stop();
    }

}
