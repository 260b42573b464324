/*
 * Injects a web API client and an SMS service into an SmsCodeSenderImpl. The builder takes an
 * ApiModule or creates a default one. initialize() derives both providers from that same module
 * through WebApiClientFactory and SmsServiceFactory. It hands both to
 * SmsCodeSenderMembersInjector, which inject() applies to the instance passed in.
 */
package com.ixvitix.ukee.regist.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.SmsServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.regist.service.impl.SmsCodeSenderImpl;
import com.ixvitix.ukee.regist.service.impl.SmsCodeSenderMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class SmsCodeComponent implements SmsCodeInjector {
    private Provider<WebApiClient> apiProvider;
    private Provider<SmsService> smsServiceProvider;
    private MembersInjector<SmsCodeSenderImpl> presenterProvider;

    private SmsCodeComponent(SmsCodeComponentBuilder builder) {
        // The assert runs only when assertions are enabled. build() is the only caller.
        assert builder != null;
        initialize(builder);
    }

    public static SmsCodeComponentBuilder builder() {
        return new SmsCodeComponentBuilder();
    }

    /**
     * Both providers are built from builder.apiClient, which build() has already set, and the
     * members injector is created after them.
     */
    private void initialize(final SmsCodeComponentBuilder builder) {
        this.apiProvider = WebApiClientFactory.create(builder.apiClient);
        this.smsServiceProvider = SmsServiceFactory.create(builder.apiClient);
        this.presenterProvider = SmsCodeSenderMembersInjector.create(apiProvider, smsServiceProvider);
    }

    @Override
    public void inject(SmsCodeSenderImpl presenter) {
        presenterProvider.injectMembers(presenter);
    }

    public static final class SmsCodeComponentBuilder {
        private ApiModule apiClient;

        private SmsCodeComponentBuilder() {
        }

        public SmsCodeComponentBuilder apiModule(ApiModule apiClient) {
            this.apiClient = Preconditions.checkNotNull(apiClient);
            return this;
        }

        /**
         * Nothing is required. Without apiModule() a new ApiModule is created, so build() never
         * fails on a missing module.
         */
        public SmsCodeInjector build() {
            if (apiClient == null) {
                this.apiClient = new ApiModule();
            }
            return new SmsCodeComponent(this);
        }
    }
}
