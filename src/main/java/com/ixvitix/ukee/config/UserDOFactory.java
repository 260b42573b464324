/*
 * Supplies a UserDO for Dagger by calling module.getUser on each get, so every call repeats the
 * Realm query.
 */
package com.ixvitix.ukee.config;

import com.ixvitix.ukee.api.model.UserDO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDOFactory implements Factory<UserDO> {
    private final AppModule module;

    public UserDOFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<UserDO> create(AppModule module) {
        return new UserDOFactory(module);
    }
    @Override public UserDO get() {
        // Does not throw when no user is logged in, since getUser then returns a new empty UserDO.
        return Preconditions.checkNotNull(
                module.getUser(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
