/*
 * Supplies a ContactsRelationApi on each get() by calling FollowsModule.provideModel, so every
 * call yields a new FollowingPresenter; a null result raises a NullPointerException with the given
 * message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.ContactsRelationApi;

public final class FollowsModuleProvideFactory implements Factory<ContactsRelationApi> {
    private final FollowsModule module;

    public FollowsModuleProvideFactory(FollowsModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at get().
        assert module != null;
        this.module = module;
    }

    public static Factory<ContactsRelationApi> create(FollowsModule module) {
        return new FollowsModuleProvideFactory(module);
    }

    @Override
    public ContactsRelationApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
