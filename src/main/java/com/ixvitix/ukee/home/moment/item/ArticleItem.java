/*
 * Home list entry of item type 2 wrapping a single article, exposed through getArticle.
 */
package com.ixvitix.ukee.home.moment.item;

import com.ixvitix.ukee.api.model.ArticleDO;

public class ArticleItem extends HomeItem {

    private ArticleDO article;

    public ArticleItem(ArticleDO article) {
        super(2);
        this.article = article;
    }

    public ArticleDO getArticle() {
        return article;
    }
}
