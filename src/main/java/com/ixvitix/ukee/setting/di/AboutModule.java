/*
 * Supplies a SessionApiImpl and a PresenterProvider whose createPresenter builds a
 * LogoutPresenterImpl around the given SessionApi; AboutModule_ProvideFactory and
 * AboutModule_ProvideWrapperFactory call these methods.
 */
package com.ixvitix.ukee.setting.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.SessionApiImpl;
import com.ixvitix.ukee.setting.presenter.LogoutPresenter;
import com.ixvitix.ukee.setting.presenter.impl.LogoutPresenterImpl;
import com.ixvitix.ukee.setting.service.SessionApi;

public final class AboutModule{

    @NonNull
    public PresenterProvider<LogoutPresenter> wrapAbout(
            @NonNull final SessionApi api) {
        // Every presenter this wrapper creates shares the one api captured here.
        return new PresenterProvider<LogoutPresenter>(){
            @NonNull
            @Override
            public LogoutPresenter createPresenter() {
                return new LogoutPresenterImpl(api);
            }
        };
    }

    @NonNull
    public SessionApi provideAbout() {
        return new SessionApiImpl();
    }
}
