/*
 * DaggerAboutActivityComponent uses these methods through HelpModule_ProvideFactory and
 * HelpModule_ProvideWrapperFactory, and its Builder creates a new HelpModule when none is
 * supplied. Both methods are stateless, so one instance can serve many calls.
 */
package com.ixvitix.ukee.setting.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.EmptySettingApiImpl;
import com.ixvitix.ukee.setting.presenter.AboutPresenter;
import com.ixvitix.ukee.setting.presenter.impl.AboutPresenterImpl;
import com.ixvitix.ukee.setting.service.EmptySettingApi;

/**
 * Supplies an EmptySettingApiImpl, and a PresenterProvider that builds AboutPresenterImpl objects around
 * a given EmptySettingApi.
 */
public final class HelpModule{

    @NonNull
    public PresenterProvider<AboutPresenter> wrapHelp(
            @NonNull final EmptySettingApi marker) {
        // All presenters this wrapper creates share the captured marker; a wrapper built from
        // another provideHelp call gets a different EmptySettingApiImpl.
        return new PresenterProvider<AboutPresenter>(){
            @NonNull
            @Override
            public AboutPresenter createPresenter() {
                return new AboutPresenterImpl(marker);
            }
        };
    }

    @NonNull
    public EmptySettingApi provideHelp() {
        return new EmptySettingApiImpl();
    }
}
