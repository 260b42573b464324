/*
 * Dagger members injector for ArticlesActivity. It keeps a provider for the current user and one
 * for the presenter provider. injectMembers copies their values into an activity: the user through
 * the base activity's injector helper, and the presenter provider straight into the activity's
 * package-private field.
 */
package com.ixvitix.ukee.discover.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.discover.presenter.ArticleListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesActivityMembersInjector implements MembersInjector<ArticlesActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ArticleListPresenter>> presenterProvider;

  public ArticlesActivityMembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<ArticleListPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticlesActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<ArticleListPresenter>> presenterProvider) {
    return new ArticlesActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArticlesActivity instance) {
    // A null activity is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Calls get() on each injection and assigns the result to the field that
    // createPresenterProvider returns.
    instance.presenterProvider = presenterProvider.get();
  }
}
