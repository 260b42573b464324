/*
 * Implements Dagger's MembersInjector for MotionTrainApiImpl: it stores one Provider per injected
 * field and, in injectMembers, asks each for a value and writes it into the target instance's
 * package-private fields. create forwards its five providers to the constructor in the same order.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.MotionService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MotionTrainApiImpl_Factory implements MembersInjector<MotionTrainApiImpl> {
    /**
     * Despite its name this holds a Provider, not a WebApiClient; a value is taken from it with
     * get on each injection.
     */
    private final Provider<WebApiClient> client;
    private final Provider<MotionService> motionServiceProvider;
    private final Provider<TrainService> trainServiceProvider;
    private final Provider<ClassroomService> classroomServiceProvider;
    private final Provider<UserDO> userProvider;

    public MotionTrainApiImpl_Factory(
            Provider<WebApiClient> client,
            Provider<MotionService> motionServiceProvider,
            Provider<TrainService> trainServiceProvider,
            Provider<ClassroomService> classroomServiceProvider,
            Provider<UserDO> userProvider) {
        // Asserts check for null providers only when Java assertions are enabled, so without them
        // a null provider goes unnoticed until injectMembers calls get on it.
        assert client != null;
        this.client = client;
        assert motionServiceProvider != null;
        this.motionServiceProvider = motionServiceProvider;
        assert trainServiceProvider != null;
        this.trainServiceProvider = trainServiceProvider;
        assert classroomServiceProvider != null;
        this.classroomServiceProvider = classroomServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<MotionTrainApiImpl> create(Provider<WebApiClient> client, Provider<MotionService> motionServiceProvider, Provider<TrainService> trainServiceProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
        return new MotionTrainApiImpl_Factory(client, motionServiceProvider, trainServiceProvider, classroomServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(MotionTrainApiImpl instance) {
        // Fails with an explicit message rather than on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection calls get on all five providers once; whether instances are shared
        // between injections depends on the providers' bindings.
        instance.client = client.get();
        instance.motionService = motionServiceProvider.get();
        instance.trainService = trainServiceProvider.get();
        instance.classroomService = classroomServiceProvider.get();
        instance.user = userProvider.get();
    }
}
