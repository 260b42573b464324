/*
 * Defines how the web debug screen's parts are made. provideModel returns a new WebDebugModelImpl
 * on each call. providePresenter wraps a given model in a PresenterProvider.
 */
package com.ixvitix.ukee.debug.component;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.debug.model.WebDebugModel;
import com.ixvitix.ukee.debug.model.impl.WebDebugModelImpl;
import com.ixvitix.ukee.debug.presenter.WebDebugPresenter;
import com.ixvitix.ukee.debug.presenter.impl.WebDebugPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * web 调试 的Module
 */
public final class WebDebugModule {

    public WebDebugModule() {

    }

    /**
     * No presenter is created here; each createPresenter call builds a new WebDebugPresenterImpl,
     * and every such presenter shares the one captured model.
     */
    public PresenterProvider<WebDebugPresenter> providePresenter(@NonNull final WebDebugModel model) {
        return new PresenterProvider<WebDebugPresenter>() {
            @NonNull
            @Override
            public WebDebugPresenter createPresenter() {
                return new WebDebugPresenterImpl(model);
            }
        };
    }

    public WebDebugModel provideModel() {
        return new WebDebugModelImpl();
    }

}
