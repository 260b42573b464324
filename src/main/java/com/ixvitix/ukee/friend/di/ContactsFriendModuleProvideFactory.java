/*
 * Supplies a ContactsFollowApi on each get() by delegating to ContactsFriendModule.provideModel,
 * so each call returns a new ContactsFollowApiImpl; a null result raises a NullPointerException
 * with the given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.ContactsFollowApi;

public final class ContactsFriendModuleProvideFactory implements Factory<ContactsFollowApi> {
    private final ContactsFriendModule module;

    public ContactsFriendModuleProvideFactory(ContactsFriendModule module) {
        // The assert only runs when assertions are enabled, so a null module otherwise fails at
        // get().
        assert module != null;
        this.module = module;
    }

    public static Factory<ContactsFollowApi> create(ContactsFriendModule module) {
        return new ContactsFriendModuleProvideFactory(module);
    }

    @Override
    public ContactsFollowApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
