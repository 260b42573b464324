/*
 * Presenter that fetches the current user, marks it logged in and copies its student identity onto
 * it. It then stores the user in Realm with copyToRealmOrUpdate and shows the user's level on the
 * view. A recreation with a true flag reloads the user; the other lifecycle calls only forward to
 * the base presenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.classroom.api.UserApi;
import com.ixvitix.ukee.classroom.presenter.PlainPresenter;
import com.ixvitix.ukee.classroom.view.CountView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import io.realm.Realm;

public final class UserLoginPresenter extends BasePresenter<CountView> implements PlainPresenter {
    @NonNull
    private final UserApi classroomService;

    public UserLoginPresenter(@NonNull UserApi apiService) {
        this.classroomService = apiService;
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
        if (x) {
            loadUser();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public void loadUser() {
        classroomService.getCurrentUser(value -> {
            UserVO vo = (UserVO) value;
            // Both changes are made on the fetched object before the write, so the stored copy
            // carries them.
            vo.getUser().setLogin(true);
            vo.getUser().setStudentIdentity(vo.getStudentIdentity());
            Realm realmInstance = Realm.getDefaultInstance();
            try {
                realmInstance.executeTransaction((Realm.Transaction) realm -> {
                    realm.copyToRealmOrUpdate(vo.getUser());
                });
            } finally {
                // Closing in finally releases the Realm instance even when the write throws.
                realmInstance.close();
            }
            if (view != null)
                view.setCount(vo.getUser().getFlevel());
        });
    }

    @Override
    public void stop() {
        super.stop();
    }
}
