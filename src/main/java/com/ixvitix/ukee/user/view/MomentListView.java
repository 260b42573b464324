/*
 * UI-thread contract for a moment list: MomentVO lists are shown or appended, and the like state
 * of the item at a list position is set.
 */
package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

@UiThread
public interface MomentListView {

    void showMoments(List<MomentVO> momentVOs);
    void appendMoments(List<MomentVO> momentVOs);

    void setMomentLiked(int position, boolean liked);
}
