/*
 * Click handler bound to one ArticleDO that passes it and the clicked view to
 * ArticleAdapter.openArticle. It is built only through create.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ArticleDO;

final class ArticleClickListener implements View.OnClickListener {
    private final ArticleDO article;
    private ArticleClickListener(ArticleDO article) {
        this.article = article;
    }
    public static View.OnClickListener create(ArticleDO article) {
        return new ArticleClickListener(article);
    }

    @Override
    public void onClick(View v) {
        ArticleAdapter.openArticle(article, v);
    }
}
