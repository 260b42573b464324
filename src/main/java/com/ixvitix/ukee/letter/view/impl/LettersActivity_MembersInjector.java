/*
 * Injects a LettersActivity with the base activity's user through BaseActivityMembersInjector,
 * then with presenterHolder from its provider. Unlike the conversation injector it sets no
 * currentUser, since LettersActivity declares no such field.
 */
package com.ixvitix.ukee.letter.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.letter.presenter.UnreadPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LettersActivity_MembersInjector implements MembersInjector<LettersActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<UnreadPresenter>> presenterProvider;

  public LettersActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<UnreadPresenter>> presenterProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LettersActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<UnreadPresenter>> presenterProvider) {
    return new LettersActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LettersActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
