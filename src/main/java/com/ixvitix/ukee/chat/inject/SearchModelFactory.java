/*
 * Supplies a GroupUsersDataSource by calling SearchModule2.provideModel on each get(). That call
 * makes a new GroupUsersRepository every time, and a null result is refused.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.GroupUsersDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModelFactory implements Factory<GroupUsersDataSource> {
  private final SearchModule2 module;

  public SearchModelFactory(SearchModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupUsersDataSource get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupUsersDataSource> create(SearchModule2 module) {
    return new SearchModelFactory(module);
  }
}
