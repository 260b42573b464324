/*
 * Implements Dagger's MembersInjector to assign TrainingRecordApiImpl's three package-private
 * fields from Providers. The Providers are captured once, by the constructor or the equivalent
 * static create factory. Each injectMembers call asks every Provider again with get().
 */
package com.ixvitix.ukee.friend.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainingRecordApiMembersInjector implements MembersInjector<TrainingRecordApiImpl> {
  private final Provider<WebApiClient> clientProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserDO> currentUserProvider;
  public TrainingRecordApiMembersInjector(Provider<WebApiClient> clientProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) 
  {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null Provider is
    // accepted here and fails inside injectMembers.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }
  public static MembersInjector<TrainingRecordApiImpl> create(Provider<WebApiClient> clientProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) {  return new TrainingRecordApiMembersInjector(clientProvider, userServiceProvider, currentUserProvider);}
  @Override
  public void injectMembers(TrainingRecordApiImpl instance) {
    // A null target is rejected with an explicit NullPointerException before any Provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only these three fields are assigned, matching the ones TrainingRecordApiImpl reads.
    instance.apiClient = clientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
 
}
