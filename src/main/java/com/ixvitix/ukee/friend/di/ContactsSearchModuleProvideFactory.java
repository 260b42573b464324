/*
 * Supplies a SearchContactsApi on each get() by delegating to ContactsSearchModule.provideModel,
 * so each call returns a new SearchContactsApiImpl; a null result raises a NullPointerException
 * with the given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.SearchContactsApi;

public final class ContactsSearchModuleProvideFactory implements Factory<SearchContactsApi> {
    private final ContactsSearchModule module;

    public ContactsSearchModuleProvideFactory(ContactsSearchModule module) {
        // The assert only runs when assertions are enabled, so a null module otherwise fails at
        // get().
        assert module != null;
        this.module = module;
    }

    public static Factory<SearchContactsApi> create(ContactsSearchModule module) {
        return new ContactsSearchModuleProvideFactory(module);
    }

    @Override
    public SearchContactsApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
