/*
 * Supplies a GroupDataSource by calling GroupListModule.provideModel on every get(), which makes a
 * new GroupRepository each time. A null result is refused.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.GroupDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupListModelFactory implements Factory<GroupDataSource> {
  private final GroupListModule module;

  public GroupListModelFactory(GroupListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupDataSource get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDataSource> create(GroupListModule module) {
    return new GroupListModelFactory(module);
  }
}
