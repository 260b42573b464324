/*
 * Loads a classroom's schoolrooms through ClassroomSchoolroomListApi and splits the result for a
 * SchoolroomListView: the latest already-started schoolroom goes to showSchoolroom, the rest to
 * showSchoolrooms. loadSchoolrooms starts the request; the static onSchoolroomsLoaded receives the
 * list and does the split.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomListApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomListPresenter;
import com.ixvitix.ukee.classroom.view.SchoolroomListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public final class ClassroomListPresenterImpl extends BasePresenter<SchoolroomListView>
    implements ClassroomListPresenter {

    /**
     * Last requested classroom id; it starts at 0, so repeating an id, including 0 on a fresh
     * presenter, sends no new request.
     */
    private long classroomId;
    @NonNull
    private final ClassroomSchoolroomListApi repository;

    public ClassroomListPresenterImpl(@NonNull ClassroomSchoolroomListApi repository) {
        this.repository = repository;
    }

    // Latest schoolroom whose start time has already passed
    private ClassroomSchoolroom pickCurrentSchoolroom(List<ClassroomSchoolroom> schoolrooms) {
        ClassroomSchoolroom current = null;
        if (schoolrooms != null && !schoolrooms.isEmpty()) {
            for (ClassroomSchoolroom schoolroom : schoolrooms) {
                // Skips rooms starting after server time and rooms not later than the current
                // pick, so ties keep the earlier one; e.g. with server time 100 and starts 50,
                // 120, 80, the pick goes 50 then 80.
                if (schoolroom.getStartTime() > TimeUtils.getServerTime() || (current != null
                    && schoolroom.getStartTime() <= current.getStartTime())) { continue; }
                current = schoolroom;
            }
        }

        return current;
    }

    static void onSchoolroomsLoaded(ClassroomListPresenterImpl presenter, List list) {
        if (presenter.view != null) {
            ClassroomSchoolroom current = presenter.pickCurrentSchoolroom(list);
            presenter.view.showSchoolroom(current);
            if (current != null) {
                // Removes the picked room from the passed list itself, so it is not shown twice.
                list.remove(current);
            }
            presenter.view.showSchoolrooms(list);
        }
    }

    @Override public void loadSchoolrooms(long classId) {
        if (classroomId != classId) {
            classroomId = classId;
            repository.listSchoolrooms(classId, ClassroomListCallback2.create(this));
        }
    }
}
