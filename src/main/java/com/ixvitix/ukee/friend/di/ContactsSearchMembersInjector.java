/*
 * Declares a single inject method that receives a ContactsSearchActivity instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.ContactsSearchActivity;

public interface ContactsSearchMembersInjector {
    void inject(ContactsSearchActivity contactsSearchActivity);
}
