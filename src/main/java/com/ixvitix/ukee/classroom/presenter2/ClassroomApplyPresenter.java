/*
 * Drives a classroom application screen through ClassroomApplyApi and a LocationView. loadProgress
 * fetches the classroom and fills the view through handleClassroom. saveProgress sends an
 * application whose result goes to handleApply, which either reports it as unusable or submits an
 * order; handleOrder then shows that order's charge as a hint. Each request gets a fresh callback
 * that calls back into a static handler, and the handlers touch the view only when one is
 * attached.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.api.model.ClassroomApplyDO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.OrderVO;
import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;
import com.ixvitix.ukee.classroom.presenter.VideoProgressPresenter;
import com.ixvitix.ukee.classroom.view.LocationView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomApplyPresenter extends BasePresenter<LocationView>
        implements VideoProgressPresenter {
    ClassroomApplyDO applyData;
    @NonNull final ClassroomApplyApi model;

    public ClassroomApplyPresenter(@NonNull ClassroomApplyApi model) {
        this.model = model;
    }

    static void handleApply(ClassroomApplyPresenter presenter, double amount, int quantity,
                            ClassroomApplyDO apply) {
        presenter.applyData = apply;
        // A null result or an id of zero or less ends the flow here: no order is sent and no error
        // is shown.
        if (presenter.applyData != null && presenter.applyData.getId() > 0) {
            // A cost of zero or less, or a status of 3, shows the error and calls
            // setDistanceCheck(true, 0) instead of ordering.
            if ((presenter.applyData.getCost() <= 0 || presenter.applyData.getStatus() == 3)
                    && presenter.view != null) {
                presenter.view.showError();
                presenter.view.setDistanceCheck(true, 0);
            } else {
                // The order uses the new application's id with the amount and quantity carried by
                // ApplyCostCallback; success goes to handleOrder and failure to handleOrderError.
                presenter.model.submitOrder(presenter.applyData.getId(), amount, quantity,
                        ApplyOrderCallback.create(presenter), ApplyErrorCallback.create(presenter));
            }
        }
    }

    static void handleClassroom(ClassroomApplyPresenter presenter, ClassroomVO data) {
        if (presenter.view != null) {
            presenter.view.setLocationAddress(data.getClassroom().getName());
            presenter.view.setName(data.getClassroom().getCoverImage());
            presenter.view.setPhone(data.getSiteName());
            presenter.view.setTimeRange(data.getClassroom().getCourseStartTime(),
                    data.getClassroom().getCourseEndTime());

            // A recommended classroom gets its recommend cost through setRadius and its plain cost
            // through setLatitude; otherwise only the plain cost is set, through setRadius, and
            // setLatitude is not called.
            if (data.isRecommend()) {
                presenter.view.setRadius(data.getClassroom().getRecommendCost());
                presenter.view.setLatitude(data.getClassroom().getCost());
            } else {
                presenter.view.setRadius(data.getClassroom().getCost());
            }
        }
    }

    static void handleOrder(ClassroomApplyPresenter presenter, OrderVO order) {
        if (order != null && !TextUtils.isEmpty(order.getCharge())
                && presenter.view != null) {
            presenter.view.setHint(order.getCharge());
        }
    }

    static void handleApplyError(ClassroomApplyPresenter presenter, String message) {
        if (presenter.view != null) {
            presenter.view.showError();
        }
    }

    static void handleOrderError(ClassroomApplyPresenter presenter, String message) {
        if (presenter.view != null) {
            presenter.view.showError();
        }
    }

    @Override
    public void loadProgress(long classroomId) {
        model.getApplyClassroom(classroomId, ApplyClassroomInfoCallback.create(this));
    }

    @Override
    public void saveProgress(long classroomId, double latitude, int recommendCost) {
        view.clearMarkers();
        // latitude is sent to the API and also kept in the callback as the order amount, and
        // recommendCost becomes the order quantity, so the later order reuses both values.
        model.applyClassroom(classroomId, latitude,
                ApplyCostCallback.create(this, latitude, recommendCost),
                ApplyChargeErrorCallback.create(this));
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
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
