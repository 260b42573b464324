/*
 * Receives the province list loaded by ClassroomListPresenter.setRecreated, passes it to the
 * attached view and then restores the stored province and city selection. When no view is
 * attached, the list is dropped.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.Province;
import com.ixvitix.ukee.classroom.view.ProvinceView;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.List;

final class ClassroomCityListCallback implements
        ValueCallback<List<Province>> {
    private final ClassroomListPresenter presenter;

    private ClassroomCityListCallback(ClassroomListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<List<Province>> create(
            ClassroomListPresenter presenter) {
        return new ClassroomCityListCallback(presenter);
    }

    @Override
    public void accept(List<Province> provinceVOs) {
        if (presenter.view != null) {
            ((ProvinceView) presenter.view)
                    .showProvinces(provinceVOs);
            // Reads the stored province and city keys; when nothing is stored, the fixed defaults
            // given here are shown instead.
            presenter.view.setLocation(
                    PreferenceHelper.getString("province", "江苏省"),
                    PreferenceHelper.getString("city", "苏州市"));
        }
    }
}
