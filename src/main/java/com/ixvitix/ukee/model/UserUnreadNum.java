/*
 * Counts of unread items per kind (article comments, followers, letters, likes and moment
 * comments), kept as plain ints with getters and setters.
 */
package com.ixvitix.ukee.model;

public class UserUnreadNum {
    /**
     * Every count starts at zero when unset, and the setters accept any int, including negative
     * values.
     */
    private int articleComment;
    private int followers;
    private int letter;
    private int like;
    private int momentComment;

    public int getArticleComment() {
        return articleComment;
    }

    public int getFollowers() {
        return followers;
    }

    public int getLetter() {
        return letter;
    }

    public int getLike() {
        return like;
    }

    public int getMomentComment() {
        return momentComment;
    }

    public void setArticleComment(int articleComment) {
        this.articleComment = articleComment;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setLetter(int letter) {
        this.letter = letter;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setMomentComment(int momentComment) {
        this.momentComment = momentComment;
    }
}
