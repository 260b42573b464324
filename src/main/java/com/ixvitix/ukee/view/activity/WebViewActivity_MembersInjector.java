/*
 * Fills WebViewActivity's user field from a Provider of UserDO. It does this either through the
 * provider held by this injector or through the static injectUser helper, which takes the provider
 * as an argument.
 */
package com.ixvitix.ukee.view.activity;

import com.ixvitix.ukee.api.model.UserDO;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
    private Provider<UserDO> userProvider;

    public WebViewActivity_MembersInjector(Provider<UserDO> userProvider) {
        this.userProvider = userProvider;
    }

    public static void injectUser(WebViewActivity instance, Provider<UserDO> userProvider) {
        instance.user = userProvider.get();
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // A null activity fails fast with NullPointerException before the provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.user = userProvider.get();
    }
}
