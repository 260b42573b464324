package com.ixvitix.ukee.api.model;

/**
 * A comment with its author's nickname, avatar and identity, the nickname of the user it
 * replies to (null for a top-level comment) and the article it belongs to.
 */
public class ArticleCommentVO {
    private ArticleCommentDO articleComment;
    private ArticleDO article;
    private String nickName;
    private String headPortrait;
    private int identity;
    private String replyNickName;

    public ArticleCommentDO getArticleComment() {
        return articleComment;
    }

    public void setArticleComment(ArticleCommentDO articleComment) {
        this.articleComment = articleComment;
    }

    public ArticleDO getArticle() {
        return article;
    }

    public void setArticle(ArticleDO article) {
        this.article = article;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }
}
