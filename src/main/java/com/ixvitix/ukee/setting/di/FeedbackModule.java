/*
 * DaggerCacheManagerComponent reaches these methods through FeedbackModule_ProvideFactory and
 * FeedbackModule_ProvideWrapperFactory, and its Builder creates a new FeedbackModule when none is
 * set. Neither method keeps state, so one instance can serve any number of calls.
 */
package com.ixvitix.ukee.setting.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.ReservedSettingApiImpl;
import com.ixvitix.ukee.setting.presenter.CacheManagerPresenter;
import com.ixvitix.ukee.setting.presenter.impl.CacheManagerPresenterImpl;
import com.ixvitix.ukee.setting.service.ReservedSettingApi;

/**
 * Supplies a ReservedSettingApiImpl, and a PresenterProvider that builds CacheManagerPresenterImpl
 * objects around a given ReservedSettingApi.
 */
public final class FeedbackModule{

    @NonNull
    public PresenterProvider<CacheManagerPresenter> wrapFeedback(
            @NonNull final ReservedSettingApi marker) {
        // Every presenter from this wrapper reuses the same marker; wrappers built from separate
        // provideFeedback calls hold different ReservedSettingApiImpl objects.
        return new PresenterProvider<CacheManagerPresenter>(){
            @NonNull
            @Override
            public CacheManagerPresenter createPresenter() {
                return new CacheManagerPresenterImpl(marker);
            }
        };
    }

    @NonNull
    public ReservedSettingApi provideFeedback() {
        return new ReservedSettingApiImpl();
    }
}
