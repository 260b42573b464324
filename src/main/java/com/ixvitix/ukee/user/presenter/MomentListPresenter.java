/*
 * Presenter contract for a MomentListView that loads moments, loads more from an offset, and likes
 * or unlikes the moment at a position.
 */
package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.MomentListView;

public interface MomentListPresenter extends Presenter<MomentListView> {
    void loadMoreMoments(int offset);
    void likeMoment(int position, MomentVO momentVO);
    void cancelLikeMoment(int position, MomentVO momentVO);
    void loadMoments();
}
