/*
 * Supplies a PrivacyApiImpl and a PresenterProvider whose createPresenter builds a
 * NotificationPresenterImpl around the given PrivacyApi; PrivacyModule_ProvideFactory and
 * PrivacyModule_ProvideWrapperFactory call these. Neither method keeps state.
 */
package com.ixvitix.ukee.setting.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.PrivacyApiImpl;
import com.ixvitix.ukee.setting.presenter.NotificationPresenter;
import com.ixvitix.ukee.setting.presenter.impl.NotificationPresenterImpl;
import com.ixvitix.ukee.setting.service.PrivacyApi;

public final class PrivacyModule{

    @NonNull
    public PresenterProvider<NotificationPresenter> wrapFeature(
            @NonNull final PrivacyApi api) {
        // Each presenter created by this wrapper shares the one captured api.
        return new PresenterProvider<NotificationPresenter>() {
            @NonNull
            @Override
            public NotificationPresenter createPresenter() {
                return new NotificationPresenterImpl(api);
            }
        };
    }

    @NonNull
    public PrivacyApi provideFeature() {
        return new PrivacyApiImpl();
    }
}
