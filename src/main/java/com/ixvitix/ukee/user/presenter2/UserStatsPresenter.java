/*
 * Presenter with an untyped Object view that implements ContactPresenter and keeps the
 * SettingsExtApi passed in at construction; its setRecreated, destroy and stop overrides each just
 * call the BasePresenter versions.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.SettingsExtApi;
import com.ixvitix.ukee.user.presenter.ContactPresenter;

public final class UserStatsPresenter extends BasePresenter<Object> implements ContactPresenter {
    @NonNull
    private final SettingsExtApi model;

    public UserStatsPresenter(@NonNull SettingsExtApi model) {
        this.model = model;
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
