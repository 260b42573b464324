/*
 * Presenter contract for MomentListView. It selects a moment id, shows, updates or deletes moments
 * by offset, position or id, and pushes moment and like counts for a given moment id.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.MomentListView;

public interface MomentContract extends Presenter<MomentListView> {

    void setMomentId(long momentId);

    void showMoment(int offset, MomentVO moment);

    void updateMoment(int position, MomentVO moment);

    void deleteMoment(long momentId);

    void showMomentCount(long momentId, int count);

    void showLikeCount(long momentId, int count);

    void showMomentDetail(int position, MomentVO moment);
}
