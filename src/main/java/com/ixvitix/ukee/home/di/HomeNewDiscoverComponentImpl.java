/*
 * Wires the new discover fragment: Builder gathers a HomeModule and a CurrentUserProvider, and
 * initialize chains an UnreadMomentRepository provider into a RecommendPresenter provider, which
 * feeds the HomeNewDiscoverFragment members injector. injectFragment delegates to that injector,
 * built once per component.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.RecommendPresenter;
import com.ixvitix.ukee.home.repository.UnreadMomentRepository;
import com.ixvitix.ukee.home.view.impl.HomeNewDiscoverFragment;
import com.ixvitix.ukee.home.view.impl.HomeNewDiscoverFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeNewDiscoverComponentImpl implements HomeNewDiscoverFragmentInjector {

  private Provider<UnreadMomentRepository> service;

  private Provider<PresenterProvider<RecommendPresenter>> presenter;

  private MembersInjector<HomeNewDiscoverFragment> injector;

  private HomeNewDiscoverComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // service must be assigned before presenter, which is built from it, and the injector needs
    // presenter in turn.
    this.service = HomeModuleProvideFactory.create(builder.discoverModule);

    this.presenter = HomeModuleProvidePresenterFactory.create(builder.discoverModule, service);

    this.injector = HomeNewDiscoverFragment_MembersInjector.create(presenter);
  }

  @Override
  public void injectFragment(HomeNewDiscoverFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeModule discoverModule;

    private CurrentUserProvider appModule;

    private Builder() {}

    public HomeNewDiscoverFragmentInjector build() {
      // A missing HomeModule is replaced by a new one, but appModule is required: without
      // setAppModule, build throws IllegalStateException naming CurrentUserProvider.
      if (discoverModule == null) {
        this.discoverModule = new HomeModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeNewDiscoverComponentImpl(this);
    }

    public Builder setAppModule(CurrentUserProvider appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setDiscoverModule(HomeModule discoverModule) {
      // Setters reject null with NullPointerException, so a module field can only be null before
      // any set call.
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }
  }
}
