/*
 * Declares the presenter operations for a moment detail screen driven by a MomentDetailView:
 * loading the moment, adding and deleting comments, liking, deleting the moment, opening the
 * author's profile and reading share data.
 */
package com.ixvitix.ukee.dynamic.contract;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.dynamic.view.MomentDetailView;
import com.ixvitix.ukee.model.Comment;

public interface MomentDetailContract extends Presenter<MomentDetailView> {
    void addComment(long momentId, String content, long replyUserId, String replyNickName);
    void deleteComment(Comment comment);
    void deleteMoment(long momentId);
    void cancelLike(long momentId);
    void likeMoment(long momentId);
    void loadMoment(long momentId);
    void openAuthorProfile();

    boolean isShareReady();
    String getShareTitle();
    String getShareUrl();
    String getShareContent();
}
