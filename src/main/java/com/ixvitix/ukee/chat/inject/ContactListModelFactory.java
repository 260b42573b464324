/*
 * Supplies a ContactDataSource by calling ContactListModule.provideModel on each get(). That call
 * creates a new ContactRepository every time, and a null result is rejected.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ContactDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListModelFactory implements Factory<ContactDataSource> {
  private final ContactListModule module;

  public ContactListModelFactory(ContactListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContactDataSource get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDataSource> create(ContactListModule module) {
    return new ContactListModelFactory(module);
  }
}
