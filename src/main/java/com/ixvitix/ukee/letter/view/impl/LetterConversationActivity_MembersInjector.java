/*
 * Fills a LetterConversationActivity's injected fields from two providers: first the base
 * activity's user through BaseActivityMembersInjector, then presenterHolder, then currentUser.
 */
package com.ixvitix.ukee.letter.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.letter.presenter.LetterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LetterConversationActivity_MembersInjector implements MembersInjector<LetterConversationActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<LetterPresenter>> presenterProvider;

  public LetterConversationActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<LetterPresenter>> presenterProvider) {
    // Java asserts run only when assertions are enabled, so a null provider may otherwise pass
    // unchecked.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LetterConversationActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<LetterPresenter>> presenterProvider) {
    return new LetterConversationActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LetterConversationActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
    // This is a second get() call, so whether it yields the same user object as the base injection
    // depends on the provider.
    instance.currentUser = userProvider.get();
  }
}
