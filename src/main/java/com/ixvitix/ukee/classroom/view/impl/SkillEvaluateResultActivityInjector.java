/*
 * Fills a SkillEvaluateResultActivity from two providers fixed at construction: first the
 * base-activity user step with the user provider, then one PlainPresenter provider value into its
 * presenterProvider field.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.PlainPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SkillEvaluateResultActivityInjector
    implements MembersInjector<SkillEvaluateResultActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<PlainPresenter>> presenterProvider;

  public SkillEvaluateResultActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<PlainPresenter>> presenterProvider) {
    // These checks are only enforced when assertions are enabled at runtime.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SkillEvaluateResultActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<PlainPresenter>> presenterProvider) {
    return new SkillEvaluateResultActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SkillEvaluateResultActivity instance) {
    // A null activity throws a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The presenter provider is queried once per call; repeat injections query it again.
    instance.presenterProvider = presenterProvider.get();
  }
}
