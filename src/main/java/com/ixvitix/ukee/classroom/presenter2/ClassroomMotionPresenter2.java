/*
 * Presenter that pages classroom search results into a list view, ten per request. refreshRank
 * loads page 0 and replaces the list, loadRank appends the page it is given, and a recreation with
 * a true flag triggers a refresh.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomSearchApi;
import com.ixvitix.ukee.classroom.presenter.RankPresenter;
import com.ixvitix.ukee.classroom.view.ClassroomListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class ClassroomMotionPresenter2 extends BasePresenter<ClassroomListView> implements RankPresenter {
    @NonNull
    private final ClassroomSearchApi classroomService;

    public ClassroomMotionPresenter2(@NonNull ClassroomSearchApi apiService) {
        this.classroomService = apiService;
    }

    @Override
    public void loadRank(int page) {
        // The page size is fixed at 10. The raw List cast hands the view whatever element type the
        // API delivered.
        classroomService.searchClassrooms(page, 10,
                value -> {
                    if (view != null)
                        view.appendClassrooms((List) value);
                });
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
        // Only a true flag reloads; otherwise recreation leaves the current list as it is.
        if (x) {
            refreshRank();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void refreshRank() {
        classroomService.searchClassrooms(0, 10,
                value -> {
                    if (view != null)
                        view.showClassrooms((List) value);
                });
    }

    @Override
    public void stop() {
        super.stop();
    }
}
