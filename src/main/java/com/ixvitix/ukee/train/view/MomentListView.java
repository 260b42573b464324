/*
 * UI-thread callbacks for a moment feed: the list, likers, a like state and a detail at a list
 * position.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

@UiThread
public interface MomentListView {
    void showMoments(List<MomentVO> items);

    void showLikers(List<MomentVO> items);

    void showLikeState(int position, boolean isLiked);

    void showMomentDetail(int position, MomentVO moment);
}
