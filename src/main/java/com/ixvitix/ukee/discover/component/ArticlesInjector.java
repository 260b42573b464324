/*
 * Declares the one injection entry point for ArticlesActivity, implemented by
 * DaggerArticlesComponent.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.view.impl.ArticlesActivity;

public interface ArticlesInjector {
    void inject(ArticlesActivity articlesActivity);
}
