/*
 * Sets the requester and classroomService fields of a ClassroomEvaluateRepository from two
 * providers. Each injectMembers call makes one get() per field, and create only forwards to the
 * constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomEvaluateRepositoryMembersInjector implements MembersInjector<ClassroomEvaluateRepository> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  public ClassroomEvaluateRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider) {
    // The asserts take effect only with Java assertions enabled; a null provider passed otherwise
    // is kept and fails with a NullPointerException at get().
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
  }

  public static MembersInjector<ClassroomEvaluateRepository> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider) {
    return new ClassroomEvaluateRepositoryMembersInjector(requesterProvider, classroomServiceProvider);
  }

  @Override
  public void injectMembers(ClassroomEvaluateRepository instance) {
    // The null check runs before either provider is asked, so a null target triggers no get()
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection; whether the same objects come back
    // depends on their bindings.
    instance.requester = requesterProvider.get();
    instance.classroomService = classroomServiceProvider.get();
  }
}
