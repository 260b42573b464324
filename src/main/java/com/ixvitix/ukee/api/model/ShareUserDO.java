package com.ixvitix.ukee.api.model;

/**
 * The user's own invitation share: its title, its text and the page it links to. The app
 * keeps these so the share can be made without asking the server again.
 */
public class ShareUserDO {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
