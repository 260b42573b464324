/*
 * Sets the requester, classroomService, payService and currentUser fields of a
 * ClassroomOrderRepository from four providers. Each injectMembers call makes one get() per field
 * in that order, and create only forwards to the constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.PayService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomOrderRepositoryMembersInjector implements MembersInjector<ClassroomOrderRepository> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<PayService> payServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public ClassroomOrderRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<PayService> payServiceProvider, Provider<UserDO> currentUserProvider) {
    // The asserts work only when Java assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException at its get() during injection.
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert payServiceProvider != null;
    this.payServiceProvider = payServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<ClassroomOrderRepository> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<PayService> payServiceProvider, Provider<UserDO> currentUserProvider) {
    return new ClassroomOrderRepositoryMembersInjector(requesterProvider, classroomServiceProvider, payServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(ClassroomOrderRepository instance) {
    // The null check runs before any provider is asked, so a null target leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is called again on each injection. Whether the repository shares its services
    // or UserDO with others depends on each provider's binding.
    instance.requester = requesterProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.payService = payServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
