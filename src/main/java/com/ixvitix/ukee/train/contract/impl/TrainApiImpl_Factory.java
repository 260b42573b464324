/*
 * Implements Dagger's MembersInjector for TrainApiImpl, holding a Provider for each of its three
 * injected fields and copying a value from each into the instance passed to injectMembers; create
 * simply calls the constructor.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainApiImpl_Factory implements MembersInjector<TrainApiImpl> {
    private final Provider<WebApiClient> clientProvider;
    private final Provider<TrainService> trainServiceProvider;
    private final Provider<UserDO> userProvider;

    public TrainApiImpl_Factory(
            Provider<WebApiClient> clientProvider,
            Provider<TrainService> trainServiceProvider,
            Provider<UserDO> userProvider) {
        // Null checks that run only when Java assertions are enabled.
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert trainServiceProvider != null;
        this.trainServiceProvider = trainServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<TrainApiImpl> create(Provider<WebApiClient> clientProvider, Provider<TrainService> trainServiceProvider, Provider<UserDO> userProvider) {
        return new TrainApiImpl_Factory(clientProvider, trainServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(TrainApiImpl instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in place, so this class relies on sharing a package with
        // TrainApiImpl.
        instance.client = clientProvider.get();
        instance.trainService = trainServiceProvider.get();
        instance.user = userProvider.get();
    }
}
