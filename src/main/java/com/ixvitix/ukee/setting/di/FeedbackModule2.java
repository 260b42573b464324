/*
 * Supplies the feedback screen's objects. provideRepository returns a new FeedbackApiImpl on every
 * call, and providePresenter wraps a given FeedbackApi in a PresenterProvider. That provider
 * builds a new FeedbackPresenterImpl around the same captured api each time createPresenter runs,
 * so presenters made from one provider share one api.
 */
package com.ixvitix.ukee.setting.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.FeedbackApiImpl;
import com.ixvitix.ukee.setting.presenter.FeedbackPresenter;
import com.ixvitix.ukee.setting.presenter.impl.FeedbackPresenterImpl;
import com.ixvitix.ukee.setting.service.FeedbackApi;

public final class FeedbackModule2 {
    public PresenterProvider<FeedbackPresenter> providePresenter(
            @NonNull final FeedbackApi api
    ) {
        return new PresenterProvider<FeedbackPresenter>() {
            @NonNull
            @Override
            public FeedbackPresenter createPresenter() {
                return new FeedbackPresenterImpl(api);
            }
        };
    }

    public FeedbackApi provideRepository() {
        return new FeedbackApiImpl();
    }
}
