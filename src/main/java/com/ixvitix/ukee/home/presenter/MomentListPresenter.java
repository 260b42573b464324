/*
 * Presenter contract for a MomentListView: paged loading by page and offset, plus like, unlike and
 * cancel-recommend actions. Each action takes the list position and the moment it changes.
 */
package com.ixvitix.ukee.home.presenter;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.home.view.MomentListView;

public interface MomentListPresenter extends Presenter<MomentListView> {

    void loadMoments(int page);

    void loadMoreMoments(int offset);

    void likeMoment(int position, MomentVO moment);

    void unlikeMoment(int position, MomentVO moment);

    void cancelRecommend(int position, MomentVO moment);

}
