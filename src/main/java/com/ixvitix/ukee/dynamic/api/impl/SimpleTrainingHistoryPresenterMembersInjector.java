/*
 * Dagger MembersInjector for SimpleTrainingHistoryPresenterImpl. It holds one Provider per @Inject
 * field (webApi, dynamicService, classroomService and user), and injectMembers writes a value from
 * each into the instance's package-private fields. create is a static factory that calls the
 * constructor with the same four providers.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SimpleTrainingHistoryPresenterMembersInjector implements MembersInjector<SimpleTrainingHistoryPresenterImpl> {
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<DynamicService> dynamicServiceProvider;
    private final Provider<ClassroomService> classroomServiceProvider;
    private final Provider<UserDO> userProvider;

    public SimpleTrainingHistoryPresenterMembersInjector(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider,
            Provider<ClassroomService> classroomServiceProvider,
            Provider<UserDO> userProvider) {
        // Each provider is checked for null only when Java assertions are enabled. Otherwise a
        // null provider is stored and throws NullPointerException at the first injectMembers call.
        assert webApiProvider != null;
        this.webApiProvider = webApiProvider;
        assert dynamicServiceProvider != null;
        this.dynamicServiceProvider = dynamicServiceProvider;
        assert classroomServiceProvider != null;
        this.classroomServiceProvider = classroomServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<SimpleTrainingHistoryPresenterImpl> create(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider,
            Provider<ClassroomService> classroomServiceProvider,
            Provider<UserDO> userProvider) {
        return new SimpleTrainingHistoryPresenterMembersInjector(
                webApiProvider, dynamicServiceProvider, classroomServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(SimpleTrainingHistoryPresenterImpl instance) {
        // A null target is refused with NullPointerException before any provider's get() runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in declaration order, with one get() per provider on each injection.
        instance.webApi = webApiProvider.get();
        instance.dynamicService = dynamicServiceProvider.get();
        instance.classroomService = classroomServiceProvider.get();
        instance.user = userProvider.get();
    }
}
