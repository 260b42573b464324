/*
 * Fills a ChatSearchRecordActivity's injected fields from two providers. The user provider is
 * passed to the base-activity helper first, and presenterHolder is then set from the presenter
 * provider. create wraps the constructor; injectMembers is called per activity instance.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.SchoolroomPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChatSearchRecordActivity_MembersInjector implements MembersInjector<ChatSearchRecordActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<SchoolroomPresenterContract>> presenterProvider;

  @Override
  public void injectMembers(ChatSearchRecordActivity activity) {
    // A null activity is refused before either provider is touched.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(activity, userProvider);
    // presenterHolder is assigned after the base-activity step, so the helper has already run when
    // the presenter holder appears.
    activity.presenterHolder = presenterProvider.get();
  }

  public ChatSearchRecordActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<SchoolroomPresenterContract>> presenterProvider) {
    // These asserts check nothing unless assertions are enabled; a null presenterProvider then
    // fails at injection time instead.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatSearchRecordActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<SchoolroomPresenterContract>> presenterProvider) {
    return new ChatSearchRecordActivity_MembersInjector(userProvider, presenterProvider);
  }
}
