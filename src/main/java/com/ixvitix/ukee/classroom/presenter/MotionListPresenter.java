/*
 * Presenter contract for a paged MotionView list: a loading-state toggle, a hasMore query,
 * refresh, appending or replacing ClassroomMotionDO lists, and marking one motion read or unread
 * by id.
 */
package com.ixvitix.ukee.classroom.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.classroom.view.MotionView;
import com.ixvitix.ukee.mvp.Presenter;

import java.util.List;

public interface MotionListPresenter extends Presenter<MotionView> {

    void setLoading(boolean refreshing);

    boolean hasMore();

    void refresh();

    void appendMotions(@NonNull List<ClassroomMotionDO> messages, boolean hasMore);

    void showMotions(List<ClassroomMotionDO> motions);

    void markMotion(long id, boolean read);

}
