/*
 * Declares the injection entry point for ArticleDetailPresenterImpl, implemented by
 * DaggerDiscoverServiceComponent.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.presenter.impl.ArticleDetailPresenterImpl;

public interface DiscoverServiceInjector {
    void inject(ArticleDetailPresenterImpl articleDetailPresenter);
}
