/*
 * Wires the mine screen: Builder collects a MineModule and a CurrentUserProvider, then initialize
 * chains providers so a UserRepository feeds a UserInfoPresenter provider, and that provider plus
 * the current user feed the HomeMineFragment members injector. inject only delegates to that
 * injector, so the graph is built once per component and reused for every fragment injected.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.UserInfoPresenter;
import com.ixvitix.ukee.home.repository.UserRepository;
import com.ixvitix.ukee.home.view.impl.HomeMineFragment;
import com.ixvitix.ukee.home.view.impl.HomeMineFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeMineComponentImpl implements HomeMineComponent {
  private Provider<UserRepository> service;

  private Provider<PresenterProvider<UserInfoPresenter>> presenter;

  private Provider<UserDO> userProvider;

  private MembersInjector<HomeMineFragment> injector;

  private HomeMineComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned above it, so moving a line would
   * pass a null provider onward.
   */
  private void initialize(final Builder builder) {

    this.service = MineModuleViewFactory.create(builder.mineModule);

    this.presenter = HomeDiscoverPresenterProviderFactory.create(builder.mineModule, service);

    this.userProvider = new MineUserProvider(builder.appModule);

    this.injector = HomeMineFragment_MembersInjector.create(presenter, userProvider);
  }

  @Override
  public void inject(HomeMineFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private MineModule mineModule;

    private CurrentUserProvider appModule;

    private Builder() {}

    public HomeMineComponent build() {
      // A MineModule is optional and defaults to a new one, but appModule has no default, so build
      // fails with IllegalStateException naming CurrentUserProvider if setAppModule was not
      // called.
      if (mineModule == null) {
        this.mineModule = new MineModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeMineComponentImpl(this);
    }

    public Builder setAppModule(CurrentUserProvider appModule) {
      // Null is rejected here with NullPointerException, at set time rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setMineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }
  }

  private static class MineUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    MineUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Asks the CurrentUserProvider on each get, so a null user throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
