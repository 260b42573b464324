/*
 * Declares how the identity model and its presenter are built. provideModel returns a new
 * IdentityApiImpl, and providePresenter returns a holder whose createPresenter makes a new
 * IdentityPresenter, typed as PhotoPresenter, over the same captured model each time.
 */
package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.IdentityApi;
import com.ixvitix.ukee.user.contract.impl.IdentityApiImpl;
import com.ixvitix.ukee.user.presenter.PhotoPresenter;
import com.ixvitix.ukee.user.presenter2.IdentityPresenter;

public final class DetailModule {

    public PresenterProvider<PhotoPresenter> providePresenter(@NonNull final IdentityApi model) {
        return new PresenterProvider<PhotoPresenter>() {
            @NonNull
            @Override
            public PhotoPresenter createPresenter() {
                return new IdentityPresenter(model);
            }
        };
    }

    public IdentityApi provideModel() {
        return new IdentityApiImpl();
    }
}
