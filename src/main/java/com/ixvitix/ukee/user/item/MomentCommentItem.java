/*
 * List entry wrapping one MomentCommentVO under item type 1. The value is stored as given and has
 * no setter.
 */
package com.ixvitix.ukee.user.item;

import com.ixvitix.ukee.api.model.MomentCommentVO;

public class MomentCommentItem extends TypedItem {

    private MomentCommentVO momentComment;

    public MomentCommentItem(MomentCommentVO momentCommentVO) {
        super(1);
        this.momentComment = momentCommentVO;
    }

    public MomentCommentVO getMomentComment() {
        return momentComment;
    }
}
