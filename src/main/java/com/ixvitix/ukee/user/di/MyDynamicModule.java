/*
 * Creates the MomentApi and the MomentListPresenter provider that MomentApiFactory and
 * MomentPresenterFactory hand out.
 */
package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.MomentApi;
import com.ixvitix.ukee.user.contract.impl.MomentApiImpl;
import com.ixvitix.ukee.user.presenter.MomentListPresenter;
import com.ixvitix.ukee.user.presenter2.MomentPresenter;

public final class MyDynamicModule {

    /**
     * Returns an anonymous PresenterProvider whose createPresenter() builds a new MomentPresenter
     * on each call; all of those presenters share the one api captured here.
     */
    public PresenterProvider<MomentListPresenter> providePresenter(final
                                                                   @NonNull
                                                                   MomentApi api) {
        return new PresenterProvider<MomentListPresenter>() {
            @Override
            @NonNull
            public MomentListPresenter createPresenter() {
                return new MomentPresenter(api);
            }
        };
    }

    /**
     * Returns a new MomentApiImpl on each call.
     */
    public MomentApi provideMomentApi() {
        return new MomentApiImpl();
    }
}
