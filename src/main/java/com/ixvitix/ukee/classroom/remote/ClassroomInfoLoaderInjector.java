/*
 * Assigns the requester and classroomService fields of a ClassroomMemberRepository from two
 * providers. The WebApiClient provider feeds requester. The providers are captured by the
 * constructor or by create, and each injectMembers call draws one value from each provider.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomInfoLoaderInjector implements MembersInjector<ClassroomMemberRepository> {
    private final Provider<WebApiClient> apiClientProvider;

    private final Provider<ClassroomService> classroomServiceProvider;

    public ClassroomInfoLoaderInjector(
            Provider<WebApiClient> apiClientProvider,
            Provider<ClassroomService> classroomServiceProvider) {
        // These asserts are checked only when Java assertions are enabled, so the non-null rule
        // for the providers holds only in that mode.
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert classroomServiceProvider != null;
        this.classroomServiceProvider = classroomServiceProvider;
    }

    /**
     * Static factory building the same injector as the constructor, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<ClassroomMemberRepository> create(
            Provider<WebApiClient> apiClientProvider,
            Provider<ClassroomService> classroomServiceProvider) {
        return new ClassroomInfoLoaderInjector(
                apiClientProvider, classroomServiceProvider);
    }

    @Override
    public void injectMembers(ClassroomMemberRepository instance) {
        // Rejects a null repository before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The client obtained from apiClientProvider is stored in the field named requester, not
        // in a field named apiClient.
        instance.requester = apiClientProvider.get();
        instance.classroomService = classroomServiceProvider.get();
    }
}
