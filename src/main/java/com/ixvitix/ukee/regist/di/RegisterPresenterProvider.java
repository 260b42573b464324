/*
 * Presenter provider that holds one SmsCodeSender and builds a new SmsCodePresenterImpl around it
 * on each createPresenter() call. The private constructor leaves create() as the only way in, and
 * the sender is stored without a null check.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.impl.SmsCodePresenterImpl;
import com.ixvitix.ukee.regist.service.SmsCodeSender;

final class RegisterPresenterProvider implements PresenterProvider {
    private final SmsCodeSender model;

    private RegisterPresenterProvider(SmsCodeSender model) {
        this.model = model;
    }

    public static PresenterProvider create(SmsCodeSender model) {
        return new RegisterPresenterProvider(model);
    }

    @Override
    public Presenter createPresenter() {
        return new SmsCodePresenterImpl(model);
    }
}
