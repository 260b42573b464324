/*
 * Supplies the splash dependencies. provideRepository builds a SplashLoader, and
 * providePresenterFactory returns a PresenterProvider whose createPresenter wraps the given
 * repository in a SplashPresenter.
 */
package com.ixvitix.ukee.splash.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.splash.data.SplashRepository;
import com.ixvitix.ukee.splash.data.impl.SplashLoader;
import com.ixvitix.ukee.splash.contract.SplashContract;
import com.ixvitix.ukee.splash.presenter.SplashPresenter;

/**
 * 辅助类,为相应的Component提供实例
 */
public final class SplashModule {
    @NonNull
    public PresenterProvider<SplashContract> providePresenterFactory(
            @NonNull final SplashRepository repository) {

        return new PresenterProvider<SplashContract>() {
            @NonNull
            @Override
            public SplashContract createPresenter() {
                // Each createPresenter call builds a new SplashPresenter, but all of them share
                // the one repository captured when this factory was made.
                return new SplashPresenter(repository);
            }
        };
    }

    public SplashRepository provideRepository(){
        return new SplashLoader();
    }
}
