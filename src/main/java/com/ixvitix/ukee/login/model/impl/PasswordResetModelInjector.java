package com.ixvitix.ukee.login.model.impl;

import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasswordResetModelInjector implements MembersInjector<PasswordResetModelImpl> {
    private final Provider<WebApiClient> clientProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<SmsService> smsServiceProvider;

    private PasswordResetModelInjector(Provider<WebApiClient> clientProvider,
                                       Provider<UserService> userServiceProvider,
                                       Provider<SmsService> smsServiceProvider) {
        this.clientProvider = clientProvider;
        this.userServiceProvider = userServiceProvider;
        this.smsServiceProvider = smsServiceProvider;
    }

    public static MembersInjector<PasswordResetModelImpl> create(Provider<WebApiClient> clientProvider,
                                                                 Provider<UserService> userServiceProvider,
                                                                 Provider<SmsService> smsServiceProvider) {
        return new PasswordResetModelInjector(clientProvider, userServiceProvider, smsServiceProvider);
    }

    @Override
    public void injectMembers(PasswordResetModelImpl instance) {
        instance.client = clientProvider.get();
        instance.userService = userServiceProvider.get();
        instance.smsService = smsServiceProvider.get();
    }
}
