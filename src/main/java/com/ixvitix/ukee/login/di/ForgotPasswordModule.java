/*
 * Supplies the forgot-password dependencies. provideRepository returns a new SmsCodeSenderImpl on
 * every call, and providePresenter returns a PresenterProvider that builds PhoneLoginPresenterImpl
 * instances around the sender it was given.
 */
package com.ixvitix.ukee.login.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ixvitix.ukee.regist.service.impl.SmsCodeSenderImpl;
import com.ixvitix.ukee.login.presenter.PhoneLoginPresenter;
import com.ixvitix.ukee.login.presenter.impl.PhoneLoginPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ForgotPasswordModule {
    public PresenterProvider<PhoneLoginPresenter> providePresenter(@NonNull final SmsCodeSender repository) {
        // The anonymous provider captures repository, so every presenter it creates shares that
        // one sender.
        return new PresenterProvider<PhoneLoginPresenter>() {
            @NonNull
            @Override
            public PhoneLoginPresenter createPresenter() {
                return new PhoneLoginPresenterImpl(repository);
            }
        };
    }

    public SmsCodeSender provideRepository() {
        return new SmsCodeSenderImpl();
    }
}
