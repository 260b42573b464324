/*
 * Declares presenter operations to like or unlike a training history entry shown in a
 * TrainingHistoryView.
 */
package com.ixvitix.ukee.dynamic.contract;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.dynamic.view.TrainingHistoryView;

public interface MomentLikeContract extends Presenter<TrainingHistoryView> {
    void like(long historyId, long tid, int type, int uid);
    void unlike(long historyId, long tid, int type, int uid);
}
