/*
 * Pairs a classroom notice with a flag saying whether it has been read. Both are plain fields with
 * no checks, and notice is null until set.
 */
package com.ixvitix.ukee.api.model;

public class ClassroomNoticeVO {

    private ClassroomNoticeDO notice;
    private boolean hasRead;

    public ClassroomNoticeDO getNotice() {
        return notice;
    }

    public void setNotice(ClassroomNoticeDO notice) {
        this.notice = notice;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
