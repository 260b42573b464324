package com.ixvitix.ukee.ui.base;

import com.ixvitix.ukee.api.model.UserDO;

import javax.inject.Provider;

/**
 * Fills the fields that BaseActivity declares, for the injectors of its subclasses.
 */
public final class BaseActivityMembersInjector {

    private BaseActivityMembersInjector() {
    }

    public static void injectUser(BaseActivity<?, ?> instance, Provider<UserDO> userProvider) {
        instance.user = userProvider.get();
    }
}
