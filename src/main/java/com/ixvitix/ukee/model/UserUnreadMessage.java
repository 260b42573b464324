/*
 * Groups a user's unread items into four lists: moment comments, likes, article comments and new
 * followers. Every getter returns the stored list itself, so a caller's edits change this object,
 * and a list that was never set stays null rather than empty.
 */
package com.ixvitix.ukee.model;

import com.ixvitix.ukee.api.model.ArticleCommentVO;
import com.ixvitix.ukee.api.model.MomentCommentVO;
import com.ixvitix.ukee.api.model.MomentUnreadVO;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

public class UserUnreadMessage {

    /**
     * Each list can be null, so code reading these must check before iterating.
     */
    private List<MomentCommentVO> momentComment;
    private List<MomentUnreadVO> likes;
    private List<ArticleCommentVO> articleComment;
    private List<UserVO> followers;

    public List<ArticleCommentVO> getArticleComment() {
        return articleComment;
    }

    public List<UserVO> getFollowers() {
        return followers;
    }

    public List<MomentUnreadVO> getLikes() {
        return likes;
    }

    public List<MomentCommentVO> getMomentComment() {
        return momentComment;
    }

    public void setArticleComment(List<ArticleCommentVO> articleComment) {
        this.articleComment = articleComment;
    }

    public void setFollowers(List<UserVO> followers) {
        this.followers = followers;
    }

    public void setLikes(List<MomentUnreadVO> likes) {
        this.likes = likes;
    }

    public void setMomentComment(List<MomentCommentVO> momentComment) {
        this.momentComment = momentComment;
    }

}
