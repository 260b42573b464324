package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.EmptySettingApiImpl;
import com.ixvitix.ukee.user.contract.SettingsApi;
import com.ixvitix.ukee.user.presenter.SimplePresenter;
import com.ixvitix.ukee.user.presenter2.SettingsPresenter;

public final class SettingsModule {

    /**
     * Each createPresenter call returns a new SettingsPresenter, typed as SimplePresenter, and all
     * of them share the SettingsApi captured here.
     */
    public PresenterProvider<SimplePresenter> providePresenter(@NonNull final SettingsApi api) {
        return new PresenterProvider<SimplePresenter>() {
            @NonNull
            @Override
            public SimplePresenter createPresenter() {
                return new SettingsPresenter(api);
            }
        };
    }

    public SettingsApi provideSettingsApi() {
        return new EmptySettingApiImpl();
    }
}
