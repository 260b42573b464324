/*
 * Presenter contract for the article screen, driving a DiscoverView through loadArticles.
 */
package com.ixvitix.ukee.home.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.home.view.DiscoverView;

public interface ArticlePresenter extends Presenter<DiscoverView> {

  void loadArticles();

}
