/*
 * Declares how the settings model and its presenter are made. provideModel returns a new
 * ReservedSettingApiImpl, and providePresenter returns a holder whose createPresenter builds a new
 * UserStatsPresenter over the captured model on every call.
 */
package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.ReservedSettingApiImpl;
import com.ixvitix.ukee.user.contract.SettingsExtApi;
import com.ixvitix.ukee.user.presenter.ContactPresenter;
import com.ixvitix.ukee.user.presenter2.UserStatsPresenter;

public final class AuthModule {

    public PresenterProvider<ContactPresenter> providePresenter(@NonNull final SettingsExtApi model) {
        return new PresenterProvider<ContactPresenter>() {
            @NonNull
            @Override
            public ContactPresenter createPresenter() {
                return new UserStatsPresenter(model);
            }
        };
    }

    public SettingsExtApi provideModel() {
        return new ReservedSettingApiImpl();
    }
}
