/*
 * Creates a GroupUsersRepository as the GroupUsersDataSource, and a PresenterProvider that builds
 * GroupMemberPresenter instances around a supplied data source. providePresenter does not create
 * the data source itself; the caller must pass one in.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.GroupUsersDataSource;
import com.ixvitix.ukee.chat.contract.impl.GroupUsersRepository;
import com.ixvitix.ukee.chat.presenter.GroupMemberPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.GroupMemberPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SearchModule2 {

  /**
   * Each call returns a new GroupUsersRepository; nothing is cached.
   */
  public GroupUsersDataSource provideModel() {
    return new GroupUsersRepository();
  }

  /**
   * The anonymous provider captures this data source, so all presenters it creates share the same
   * instance.
   */
  public PresenterProvider<GroupMemberPresenterContract> providePresenter(
      @NonNull final GroupUsersDataSource groupUsersDataSource) {

    return new PresenterProvider<GroupMemberPresenterContract>() {
      @NonNull
      @Override
      public GroupMemberPresenterContract createPresenter() {
        // Builds a new GroupMemberPresenter on each createPresenter call.
        return new GroupMemberPresenter(groupUsersDataSource);
      }
    };
  }

}
