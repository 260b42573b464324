/*
 * Dagger MembersInjector for TrainingHistoryPresenterImpl. It keeps providers for webApi,
 * dynamicService, classroomService and user, and injectMembers assigns one value from each to the
 * matching package-private field. create is a static factory that builds the injector from the
 * same four providers as the constructor.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TrainingHistoryPresenterMembersInjector implements MembersInjector<TrainingHistoryPresenterImpl> {
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<DynamicService> dynamicServiceProvider;
    private final Provider<ClassroomService> classroomServiceProvider;
    private final Provider<UserDO> userProvider;

    public TrainingHistoryPresenterMembersInjector(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider,
            Provider<ClassroomService> classroomServiceProvider,
            Provider<UserDO> userProvider) {
        // These checks apply only when Java assertions are enabled. With assertions off, a null
        // provider is accepted and the failure surfaces as a NullPointerException during
        // injectMembers.
        assert webApiProvider != null;
        this.webApiProvider = webApiProvider;
        assert dynamicServiceProvider != null;
        this.dynamicServiceProvider = dynamicServiceProvider;
        assert classroomServiceProvider != null;
        this.classroomServiceProvider = classroomServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<TrainingHistoryPresenterImpl> create(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider,
            Provider<ClassroomService> classroomServiceProvider,
            Provider<UserDO> userProvider) {
        return new TrainingHistoryPresenterMembersInjector(
                webApiProvider, dynamicServiceProvider, classroomServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(TrainingHistoryPresenterImpl instance) {
        // Refuses a null target before touching any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() once on every provider, in the order webApi, dynamicService,
        // classroomService, then user.
        instance.webApi = webApiProvider.get();
        instance.dynamicService = dynamicServiceProvider.get();
        instance.classroomService = classroomServiceProvider.get();
        instance.user = userProvider.get();
    }
}
