/*
 * Injects a web API client and a UserService into a RegistUserServiceImpl. The builder takes an
 * ApiModule or creates a default one. initialize() derives both providers from that module through
 * WebApiClientFactory and UserServiceFactory. It hands them to RegistUserServiceMembersInjector,
 * which inject() runs on the given service.
 */
package com.ixvitix.ukee.regist.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.regist.service.impl.RegistUserServiceImpl;
import com.ixvitix.ukee.regist.service.impl.RegistUserServiceMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class UserRegisterComponent implements UserRegisterInjector {
    private Provider<WebApiClient> apiProvider;
    private Provider<UserService> userServiceProvider;
    private MembersInjector<RegistUserServiceImpl> presenterProvider;

    private UserRegisterComponent(UserRegisterComponentBuilder builder) {
        // The assert runs only when assertions are enabled. build() is the only caller.
        assert builder != null;
        initialize(builder);
    }

    public static UserRegisterComponentBuilder builder() {
        return new UserRegisterComponentBuilder();
    }

    /**
     * Both providers read builder.apiClient, which build() has already filled in, and the members
     * injector is created after them.
     */
    private void initialize(final UserRegisterComponentBuilder builder) {
        this.apiProvider = WebApiClientFactory.create(builder.apiClient);
        this.userServiceProvider = UserServiceFactory.create(builder.apiClient);
        this.presenterProvider = RegistUserServiceMembersInjector.create(apiProvider, userServiceProvider);
    }

    @Override
    public void inject(RegistUserServiceImpl presenter) {
        presenterProvider.injectMembers(presenter);
    }

    public static final class UserRegisterComponentBuilder {
        private ApiModule apiClient;

        private UserRegisterComponentBuilder() {
        }

        public UserRegisterComponentBuilder apiModule(ApiModule apiClient) {
            this.apiClient = Preconditions.checkNotNull(apiClient);
            return this;
        }

        /**
         * No input is required. Without apiModule() a new ApiModule is used, so build() never
         * throws for a missing module.
         */
        public UserRegisterInjector build() {
            if (apiClient == null) {
                this.apiClient = new ApiModule();
            }
            return new UserRegisterComponent(this);
        }
    }
}
