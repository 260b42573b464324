package com.ixvitix.ukee.api.model;

/**
 * An article shown in the discover area. contentLink is the web page that holds its
 * body; title, summary and cover are also what a share of it carries. type groups articles under
 * a heading.
 */
public class ArticleDO {
    private long articleId;
    private int type;
    private String title;
    private String summary;
    private String cover;
    private String contentLink;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContentLink() {
        return contentLink;
    }

    public void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }
}
