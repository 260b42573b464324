/*
 * Home list entry of item type 0 holding a list of articles. Unlike the other items, its content
 * can be replaced after construction through setArticles.
 */
package com.ixvitix.ukee.home.moment.item;

import com.ixvitix.ukee.api.model.ArticleDO;

import java.util.List;

public class ArticleListItem  extends HomeItem {

    private List<ArticleDO> articles;

    public ArticleListItem(List<ArticleDO> articles) {
        super(0);
        this.articles = articles;
    }

    public List<ArticleDO> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleDO> articles) {
        this.articles = articles;
    }

}
