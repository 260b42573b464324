/*
 * Presenter for the "mine" view, backed by a UserRepository. User details go to UserInfoCallback
 * and the unread count to UnreadCountCallback.
 */
package com.ixvitix.ukee.home.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.home.presenter.UserInfoPresenter;
import com.ixvitix.ukee.home.repository.UserRepository;
import com.ixvitix.ukee.home.view.MineView;

public final class UserInfoPresenterImpl extends BasePresenter<MineView>
        implements UserInfoPresenter {

    @NonNull
    private final UserRepository model;

    public UserInfoPresenterImpl(@NonNull UserRepository model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        // The user is fetched on every call. The unread count is fetched here only when recreated
        // is true, otherwise only through an explicit loadUnreadCount.
        model.getUser(UserInfoCallback.create(this));
        if (recreated) {
            loadUnreadCount();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void loadUnreadCount() {
        model.getUnreadNum(UnreadCountCallback.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }

}
