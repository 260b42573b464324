/*
 * Implements Dagger's MembersInjector to fill MomentApiImpl's four package-private fields from
 * Providers. The Providers are captured once, by the constructor or the equivalent static create
 * factory. Each injectMembers call asks every Provider again with get().
 */
package com.ixvitix.ukee.friend.api.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class MomentApiMembersInjector implements MembersInjector<MomentApiImpl> {
  private final Provider<WebApiClient> clientProvider;
  private final Provider<DynamicService> dynamicServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserDO> currentUserProvider;
  public MomentApiMembersInjector(Provider<WebApiClient> clientProvider, Provider<DynamicService> dynamicServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) 
  {  
    // These asserts take effect only with JVM assertions enabled. Otherwise a null Provider passes
    // here and fails later, inside injectMembers.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }
  public static MembersInjector<MomentApiImpl> create(Provider<WebApiClient> clientProvider, Provider<DynamicService> dynamicServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) {  return new MomentApiMembersInjector(clientProvider, dynamicServiceProvider, userServiceProvider, currentUserProvider);}
  @Override
  public void injectMembers(MomentApiImpl instance) {
    // A null target is rejected with an explicit NullPointerException before any Provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = clientProvider.get();
    // dynamicService and userService are separate Providers, matching MomentApiImpl's split
    // between moment calls and following.
    instance.dynamicService = dynamicServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
 
}
