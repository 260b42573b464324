/*
 * Presenter for the discover screen that requires a DiscoverFeature at construction; its view type
 * is Object, and setRecreated, destroy and stop pass straight to BasePresenter with the same
 * arguments, so they behave as in the base class.
 */
package com.ixvitix.ukee.discover.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.discover.presenter.DiscoverPresenter;
import com.ixvitix.ukee.discover.repository.DiscoverFeature;

public final class DiscoverPresenterImpl extends BasePresenter<Object> implements
                                                                      DiscoverPresenter {

    @NonNull
    private final DiscoverFeature discoverFeature;

    public DiscoverPresenterImpl(@NonNull DiscoverFeature discoverFeature) {
        this.discoverFeature = discoverFeature;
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
