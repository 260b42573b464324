/*
 * Presenter for the web debug screen. It keeps the WebDebugModel passed to its constructor. Its
 * overrides of setRecreated, destroy and stop only call the BasePresenter versions, so all
 * lifecycle handling stays in the base class.
 */
package com.ixvitix.ukee.debug.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.debug.model.WebDebugModel;
import com.ixvitix.ukee.debug.presenter.WebDebugPresenter;
import com.ixvitix.ukee.mvp.base.BasePresenter;

/**
 * Web调试
 */
public final class WebDebugPresenterImpl extends BasePresenter<Object> implements WebDebugPresenter {

    @NonNull
    private final WebDebugModel model;

    public WebDebugPresenterImpl(@NonNull WebDebugModel model) {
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
