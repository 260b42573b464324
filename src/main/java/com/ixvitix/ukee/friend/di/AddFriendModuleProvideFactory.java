/*
 * Supplies a ContactsListApi on each get() by calling AddFriendModule.provideModel, so every call
 * yields a new FollowersPresenter; a null result is rejected by Preconditions.checkNotNull with a
 * NullPointerException carrying the given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.ContactsListApi;

public final class AddFriendModuleProvideFactory implements Factory<ContactsListApi> {
    private final AddFriendModule module;

    public AddFriendModuleProvideFactory(AddFriendModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    public static Factory<ContactsListApi> create(AddFriendModule module) {
        return new AddFriendModuleProvideFactory(module);
    }

    @Override
    public ContactsListApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
