/*
 * Presenter built around a non-null GuideNavigator that is passed to its constructor and kept in a
 * final field. Its three overrides, setRecreated, destroy and stop, each only call the
 * BasePresenter version. Lifecycle behaviour is therefore exactly that of the base class.
 */
package com.ixvitix.ukee.guide.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.guide.navigator.GuideNavigator;
import com.ixvitix.ukee.guide.presenter.GuidePresenter;

public final class GuidePresenterImpl extends BasePresenter<Object> implements GuidePresenter {
    @NonNull
    private final GuideNavigator guideNavigator;

    public GuidePresenterImpl(@NonNull GuideNavigator guideNavigator) {
        super();

        this.guideNavigator = guideNavigator;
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
