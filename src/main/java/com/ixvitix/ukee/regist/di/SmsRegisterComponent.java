/*
 * Injects a web API client and an SMS service into a RegistSmsServiceImpl. The builder takes an
 * ApiModule or creates a default one. initialize() derives both providers from that one module
 * through WebApiClientFactory and SmsServiceFactory. It passes them to
 * RegistSmsServiceMembersInjector, which inject() runs on the given service.
 */
package com.ixvitix.ukee.regist.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.SmsServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.regist.service.impl.RegistSmsServiceImpl;
import com.ixvitix.ukee.regist.service.impl.RegistSmsServiceMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class SmsRegisterComponent implements SmsRegisterInjector {
    private Provider<WebApiClient> apiProvider;
    private Provider<SmsService> smsServiceProvider;
    private MembersInjector<RegistSmsServiceImpl> presenterProvider;

    private SmsRegisterComponent(SmsRegisterComponentBuilder builder) {
        // The assert runs only when assertions are enabled. build() is the only caller.
        assert builder != null;
        initialize(builder);
    }

    public static SmsRegisterComponentBuilder builder() {
        return new SmsRegisterComponentBuilder();
    }

    /**
     * Both providers share builder.apiClient, which build() has already set, and the injector is
     * created after them.
     */
    private void initialize(final SmsRegisterComponentBuilder builder) {
        this.apiProvider = WebApiClientFactory.create(builder.apiClient);
        this.smsServiceProvider = SmsServiceFactory.create(builder.apiClient);
        this.presenterProvider = RegistSmsServiceMembersInjector.create(apiProvider, smsServiceProvider);
    }

    @Override
    public void inject(RegistSmsServiceImpl presenter) {
        presenterProvider.injectMembers(presenter);
    }

    public static final class SmsRegisterComponentBuilder {
        private ApiModule apiClient;

        private SmsRegisterComponentBuilder() {
        }

        public SmsRegisterComponentBuilder apiModule(ApiModule apiClient) {
            this.apiClient = Preconditions.checkNotNull(apiClient);
            return this;
        }

        /**
         * No input is required. A missing ApiModule is replaced by a new one, so build() does not
         * throw for it.
         */
        public SmsRegisterInjector build() {
            if (apiClient == null) {
                this.apiClient = new ApiModule();
            }
            return new SmsRegisterComponent(this);
        }
    }
}
