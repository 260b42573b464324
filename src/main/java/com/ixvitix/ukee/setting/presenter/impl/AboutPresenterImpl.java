/*
 * Presenter for the about screen that holds an injected EmptySettingApi; each lifecycle override
 * only delegates to BasePresenter, so all of its behaviour comes from the base class.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.setting.presenter.AboutPresenter;
import com.ixvitix.ukee.setting.service.EmptySettingApi;

public final class AboutPresenterImpl extends BasePresenter<Object> implements AboutPresenter {

    @NonNull
    private final EmptySettingApi model;

    public AboutPresenterImpl(@NonNull EmptySettingApi model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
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
