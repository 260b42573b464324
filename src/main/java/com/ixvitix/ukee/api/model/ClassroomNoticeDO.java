package com.ixvitix.ukee.api.model;

/**
 * A notice posted in a classroom. createTime is epoch milliseconds. link is an optional page
 * the notice points to, and linkShow the text of that link; both may be empty.
 */
public class ClassroomNoticeDO {
    private long id;
    private long classroomId;
    private String title;
    private String content;
    private long createTime;
    private String link;
    private String linkShow;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(long classroomId) {
        this.classroomId = classroomId;
    }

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkShow() {
        return linkShow;
    }

    public void setLinkShow(String linkShow) {
        this.linkShow = linkShow;
    }
}
