package com.ixvitix.ukee.friend.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

/**
 * 时光轴View
 */

@UiThread
public interface MomentView {
    /**
     * Replaces the whole list; appendMoments adds a further page after what is already shown.
     */
    void showMoments(List<MomentVO> momentList);
    void notifyMomentChanged(int position, MomentVO moment);
    void setMomentLiked(int position, boolean liked);
    void appendMoments(List<MomentVO> momentList);

}
