/*
 * Supplies the SMS code sender and a presenter provider for the first registration screen.
 */
package com.ixvitix.ukee.regist.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.SmsCodePresenter;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ixvitix.ukee.regist.service.impl.SmsCodeSenderImpl;

public final class RegisterModule {

    /**
     * Delegates to RegisterPresenterProvider, so each createPresenter() builds a new
     * SmsCodePresenterImpl around the given sender.
     */
    public PresenterProvider<SmsCodePresenter> providePresenter(@NonNull final SmsCodeSender registService) {
        return RegisterPresenterProvider.create(registService);
    }

    /**
     * Creates a new SmsCodeSenderImpl on every call.
     */
    public SmsCodeSender provideModel() {
        return new SmsCodeSenderImpl();
    }
}
