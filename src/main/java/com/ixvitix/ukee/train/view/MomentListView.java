package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

@UiThread
public interface MomentListView {
    void showMoments(List<MomentVO> items);

    void showMoreMoments(List<MomentVO> items);

    void setLiked(int position, boolean isLiked);

    void updateMoment(int position, MomentVO moment);
}
