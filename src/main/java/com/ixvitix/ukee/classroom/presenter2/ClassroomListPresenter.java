/*
 * Drives a classroom search screen: it runs region-filtered searches through ClassroomRegionApi
 * and loads the province list. A first search replaces the view's list through
 * ClassroomListRefreshCallback, while a follow-up search appends through
 * ClassroomListMoreCallback.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomRegionApi;
import com.ixvitix.ukee.classroom.presenter.SeatPresenter;
import com.ixvitix.ukee.classroom.view.ProvinceView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomListPresenter extends BasePresenter<ProvinceView>
        implements SeatPresenter {
    @NonNull
    private final ClassroomRegionApi repository;

    public ClassroomListPresenter(@NonNull ClassroomRegionApi repository) {
        this.repository = repository;
    }

    @Override
    public void arrangeSeats(final int provinceId, int cityId,
                             int practiceId, int typeId, int themeId, int ownershipId) {
        // Passes 0 in the slot where arrangeSeatsWithSpacing passes timeSpanId, with 10 after it;
        // the results replace the view's list.
        repository.searchClassrooms(provinceId, cityId, practiceId, typeId,
                themeId, ownershipId, 0, 10,
                ClassroomListRefreshCallback.create(this));
    }

    @Override
    public void arrangeSeatsWithSpacing(int provinceId, int cityId, int practiceId,
                                        int typeId, int themeId,
                                        int ownershipId, int timeSpanId) {
        // Same search with timeSpanId in that slot; the results are appended rather than replacing
        // the list.
        repository.searchClassrooms(provinceId, cityId, practiceId, typeId,
                themeId, ownershipId, timeSpanId, 10,
                ClassroomListMoreCallback.create(this));
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
        // The && binds tighter than ||, so a recreated presenter reloads provinces even with no
        // view attached. A fresh presenter reloads only when its attached view already has data.
        if (isRecreated || view != null && view.hasData()) {
            repository.listProvinces(ClassroomCityListCallback.create(
                    this));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
