/*
 * The view side of the moment detail screen, called by MomentDetailPresenter and its consumers to
 * show a moment's author, content, comments and praise state; @UiThread marks every method as
 * meant for the main thread.
 */
package com.ixvitix.ukee.dynamic.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.model.Comment;

import java.util.List;

@UiThread
public interface MomentDetailView {
    void showIdentity(int identity, int level);

    void showUsers(List<UserDO> users);

    void openUserProfile(UserDO user);

    void showImage(final String imageUrl);

    void showContent(final String content);

    void showTimestamp(long timestamp);

    void showMoreAction();

    void showNickname(String nickName);

    void showAvatar(String avatar);

    void showCompletion(String name, int times);

    void showFeeling(int feeling);

    void onMomentDeleted();

    void addComment(Comment comment);

    /**
     * Receives the count already adjusted: CommentConsumer decrements the presenter's count before
     * passing it, so 5 arrives as 4.
     */
    void updateCommentCount(int commentCount);

    void removeComment(Comment comment);

    void setPraised(boolean praised);

    void setCommentSendEnabled(boolean enabled);

    void showComments(List<Comment> comments);

}
