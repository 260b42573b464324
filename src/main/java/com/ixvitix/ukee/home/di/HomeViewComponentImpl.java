/*
 * Wires the training fragment: Builder gathers a HomeDiscoverModule and a CurrentUserProvider, and
 * initialize builds a TrainingRepository provider, wraps it in a TrainingPresenter provider, and
 * passes that to the HomeTrainingFragment members injector that inject delegates to.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.TrainingPresenter;
import com.ixvitix.ukee.home.repository.TrainingRepository;
import com.ixvitix.ukee.home.view.impl.HomeTrainingFragment;
import com.ixvitix.ukee.home.view.impl.HomeTrainingFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeViewComponentImpl implements HomeDynamicEntryInjector {
  private Provider<TrainingRepository> service;

  private Provider<PresenterProvider<TrainingPresenter>> presenter;

  /**
   * Built once in initialize, so every inject call goes through the same injector and providers.
   */
  private MembersInjector<HomeTrainingFragment> injector;

  private HomeViewComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // service must be assigned before presenter, since it is passed into the presenter factory.
    this.service = HomeDiscoverModuleProvideFactory.create(builder.viewModule);

    this.presenter = HomeDiscoverModuleProvidePresenterFactory.create(builder.viewModule, service);

    this.injector = HomeTrainingFragment_MembersInjector.create(presenter);
  }

  @Override
  public void inject(HomeTrainingFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeDiscoverModule viewModule;

    private CurrentUserProvider appModule;

    private Builder() {}

    public HomeDynamicEntryInjector build() {
      // A HomeDiscoverModule defaults to a new instance, but the CurrentUserProvider must be
      // supplied, or build throws IllegalStateException.
      if (viewModule == null) {
        this.viewModule = new HomeDiscoverModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeViewComponentImpl(this);
    }

    public Builder setAppModule(CurrentUserProvider appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setViewModule(HomeDiscoverModule viewModule) {
      // Passing null throws NullPointerException right away rather than at build.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }
  }
}
