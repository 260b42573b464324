/*
 * Supplies the guide screen's navigator and its presenter factory. providePresenter captures one
 * navigator. Each createPresenter call on the returned factory goes through newPresenter and
 * builds a fresh GuidePresenterImpl around that captured navigator, so presenters from one factory
 * share it.
 */
package com.ixvitix.ukee.guide.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.guide.navigator.GuideNavigator;
import com.ixvitix.ukee.guide.navigator.impl.GuideNavigatorImpl;
import com.ixvitix.ukee.guide.presenter.GuidePresenter;
import com.ixvitix.ukee.guide.presenter.impl.GuidePresenterImpl;

public final class GuideModule {

    public GuideNavigator provideModel() {
        return new GuideNavigatorImpl();
    }

    public PresenterProvider<GuidePresenter> providePresenter(@NonNull final GuideNavigator model) {
        return new PresenterProvider<GuidePresenter>() {
            @Override
            @NonNull
            public GuidePresenter createPresenter() {
                return newPresenter();
            }

            @NonNull
            public GuidePresenter newPresenter() {
                return new GuidePresenterImpl(model);
            }
        };
    }

}
