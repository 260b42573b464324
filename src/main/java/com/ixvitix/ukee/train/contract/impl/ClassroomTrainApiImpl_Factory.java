/*
 * Implements Dagger's MembersInjector for ClassroomTrainApiImpl: it keeps one Provider per
 * injected field and, on injectMembers, pulls a value from each and writes it straight into the
 * target's package-private fields. create is a static shortcut to the constructor.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomTrainApiImpl_Factory
        implements MembersInjector<ClassroomTrainApiImpl> {
    private final Provider<WebApiClient> clientProvider;
    private final Provider<ClassroomService> classroomServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<UserDO> userProvider;

    public ClassroomTrainApiImpl_Factory(
            Provider<WebApiClient> clientProvider,
            Provider<ClassroomService> classroomServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<UserDO> userProvider) {
        // These asserts reject null providers only when Java assertions are enabled; otherwise a
        // null provider surfaces later as a NullPointerException inside injectMembers.
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert classroomServiceProvider != null;
        this.classroomServiceProvider = classroomServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<ClassroomTrainApiImpl> create(Provider<WebApiClient> clientProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
        return new ClassroomTrainApiImpl_Factory(
                clientProvider, classroomServiceProvider, userServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(ClassroomTrainApiImpl instance) {
        // A null target fails fast with a message instead of a bare NullPointerException on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider for a value again; whether the same objects come back
        // depends on how the providers are bound.
        instance.client = clientProvider.get();
        instance.classroomService = classroomServiceProvider.get();
        instance.userService = userServiceProvider.get();
        instance.user = userProvider.get();
    }
}
