/*
 * Presenter contract for a RefreshView with one call sending a comment to a destination id.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.RefreshView;
import com.ixvitix.ukee.mvp.Presenter;

public interface CommentPresenter extends Presenter<RefreshView> {
    void sendComment(long destination, String hint);
}
