/*
 * Injects a ClassroomRepository's webApi, classroomService and user fields from three Providers,
 * following the Dagger MembersInjector contract; create only calls the constructor.
 */
package com.ixvitix.ukee.chat.contract.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class ClassroomRepositoryFactory implements MembersInjector<ClassroomRepository> {

    private final Provider<WebApiClient> webApiProvider;
    private final Provider<ClassroomService> classroomServiceProvider;
    private final Provider<UserDO> userProvider;

    public ClassroomRepositoryFactory(Provider<WebApiClient> webApiProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
        super();

        // These are assertions only; with them disabled, a null provider is kept and throws at
        // get() during injection.
        assert webApiProvider != null;

        this.webApiProvider = webApiProvider;
        assert classroomServiceProvider != null;

        this.classroomServiceProvider = classroomServiceProvider;
        assert userProvider != null;

        this.userProvider = userProvider;
    }

    public static MembersInjector<ClassroomRepository> create(Provider<WebApiClient> webApiProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
        return new ClassroomRepositoryFactory(webApiProvider, classroomServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(ClassroomRepository instance) {
        // A null target is refused before any provider is touched, with a message naming the
        // cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The order matches the constructor arguments, and each provider is asked once per
        // injected instance.
        instance.webApi = this.webApiProvider.get();
        instance.classroomService = this.classroomServiceProvider.get();
        instance.user = this.userProvider.get();
    }
}
