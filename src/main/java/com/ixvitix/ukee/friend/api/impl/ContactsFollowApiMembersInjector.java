/*
 * Implements Dagger's MembersInjector by assigning ContactsFollowApiImpl's four package-private
 * fields from Providers. The Providers are captured once, either by the constructor or by the
 * equivalent static create factory. Each injectMembers call asks every Provider again with get().
 */
package com.ixvitix.ukee.friend.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactsFollowApiMembersInjector implements MembersInjector<ContactsFollowApiImpl> {
  private final Provider<WebApiClient> clientProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<SmsService> smsServiceProvider;
  private final Provider<UserDO> currentUserProvider;
  public ContactsFollowApiMembersInjector(Provider<WebApiClient> clientProvider, Provider<UserService> userServiceProvider, Provider<SmsService> smsServiceProvider, Provider<UserDO> currentUserProvider) 
  {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null Provider is
    // accepted here and fails later, in injectMembers.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert smsServiceProvider != null;
    this.smsServiceProvider = smsServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }
  public static MembersInjector<ContactsFollowApiImpl> create(Provider<WebApiClient> clientProvider, Provider<UserService> userServiceProvider, Provider<SmsService> smsServiceProvider, Provider<UserDO> currentUserProvider) {  return new ContactsFollowApiMembersInjector(clientProvider, userServiceProvider, smsServiceProvider, currentUserProvider);}
  @Override
  public void injectMembers(ContactsFollowApiImpl instance) {
    // A null target is rejected with an explicit NullPointerException before any Provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only these four fields are assigned; everything else in the instance is left as constructed.
    instance.apiClient = clientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.smsService = smsServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
 
}
