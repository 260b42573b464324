/*
 * Presenter contract for an article list bound to ArticleListView: loads a type's first page or a
 * later page.
 */
package com.ixvitix.ukee.discover.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.discover.view.ArticleListView;

public interface ArticleListPresenter extends Presenter<ArticleListView> {
    void loadArticles(int articleTypeId);
    void loadArticlesPage(int articleTypeId, int page);
}
