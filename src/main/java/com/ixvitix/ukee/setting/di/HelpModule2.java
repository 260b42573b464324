/*
 * Supplies the help screen's objects. provideRepository builds a new QuestionApiImpl on every
 * call, and providePresenter returns a PresenterProvider that keeps the given QuestionApi. Each
 * createPresenter call on that provider constructs a separate QuestionListPresenterImpl, and all
 * of them share that one api.
 */
package com.ixvitix.ukee.setting.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.QuestionApiImpl;
import com.ixvitix.ukee.setting.presenter.QuestionListPresenter;
import com.ixvitix.ukee.setting.presenter.impl.QuestionListPresenterImpl;
import com.ixvitix.ukee.setting.service.QuestionApi;

public final class HelpModule2 {
    public PresenterProvider<QuestionListPresenter> providePresenter(
            @NonNull final QuestionApi api
    ) {
        return new PresenterProvider<QuestionListPresenter>() {
            @NonNull
            @Override
            public QuestionListPresenter createPresenter() {
                return new QuestionListPresenterImpl(api);
            }
        };
    }

    public QuestionApi provideRepository() {
        return new QuestionApiImpl();
    }
}
