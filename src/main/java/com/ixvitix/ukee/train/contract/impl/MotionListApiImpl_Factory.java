/*
 * Implements Dagger's MembersInjector for MotionListApiImpl by holding a Provider for each of its
 * four injected fields and copying one value from each into a given instance when injectMembers
 * runs. The constructor and create take the providers in the order client, trainService,
 * classroomService, user, which differs from the field order in MotionListApiImpl.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MotionListApiImpl_Factory implements MembersInjector<MotionListApiImpl> {
    private final Provider<WebApiClient> clientProvider;
    private final Provider<TrainService> trainServiceProvider;
    private final Provider<ClassroomService> classroomServiceProvider;
    private final Provider<UserDO> userProvider;

    public MotionListApiImpl_Factory(
            Provider<WebApiClient> clientProvider,
            Provider<TrainService> trainServiceProvider,
            Provider<ClassroomService> classroomServiceProvider,
            Provider<UserDO> userProvider) {
        // Null providers are caught here only if Java assertions are enabled; otherwise the
        // failure moves to injectMembers.
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert trainServiceProvider != null;
        this.trainServiceProvider = trainServiceProvider;
        assert classroomServiceProvider != null;
        this.classroomServiceProvider = classroomServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<MotionListApiImpl> create(Provider<WebApiClient> clientProvider, Provider<TrainService> trainServiceProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
        return new MotionListApiImpl_Factory(clientProvider, trainServiceProvider, classroomServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(MotionListApiImpl instance) {
        // Rejects a null instance before touching any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes package-private fields directly, so this class must stay in the same package as
        // MotionListApiImpl.
        instance.client = clientProvider.get();
        instance.trainService = trainServiceProvider.get();
        instance.classroomService = classroomServiceProvider.get();
        instance.user = userProvider.get();
    }
}
