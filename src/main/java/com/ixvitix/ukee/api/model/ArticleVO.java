package com.ixvitix.ukee.api.model;

import java.util.List;

/**
 * An article with its type's display name, its comment total and the comments sent
 * with it. comments may be null.
 */
public class ArticleVO {
    private ArticleDO article;
    private String typeName;
    private int commentCount;
    private List<ArticleCommentVO> comments;

    public ArticleDO getArticle() {
        return article;
    }

    public void setArticle(ArticleDO article) {
        this.article = article;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<ArticleCommentVO> getComments() {
        return comments;
    }

    public void setComments(List<ArticleCommentVO> comments) {
        this.comments = comments;
    }
}
