/*
 * Presenter contract for a ClassroomListView that refreshes or loads a ranking by integer type.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.ClassroomListView;
import com.ixvitix.ukee.mvp.Presenter;

public interface RankPresenter extends Presenter<ClassroomListView> {

    void refreshRank();

    void loadRank(int rankType);
}
