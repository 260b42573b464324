/*
 * Dagger members injector for DiscoverActivity with a single user provider. injectMembers passes
 * that provider to the WebViewActivity injector helper and also stores a value from it in this
 * activity's own user field.
 */
package com.ixvitix.ukee.discover.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.view.activity.WebViewActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverActivityMembersInjector implements MembersInjector<DiscoverActivity> {
	private final Provider<UserDO> userProvider;

  public DiscoverActivityMembersInjector(Provider<UserDO> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

	public static MembersInjector<DiscoverActivity> create(Provider<UserDO> userProvider) {
    return new DiscoverActivityMembersInjector(userProvider);
	}

  @Override
  public void injectMembers(DiscoverActivity instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    WebViewActivity_MembersInjector.injectUser(instance, userProvider);
    // This get() call is separate from any call made inside the helper above.
    instance.user = userProvider.get();
	}
}
