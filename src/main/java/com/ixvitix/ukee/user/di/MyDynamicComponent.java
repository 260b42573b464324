/*
 * Wires the dependencies of MyDynamicActivity. The Builder collects a CurrentUserProvider and a
 * MyDynamicModule, the constructor turns them into a chain of providers, and inject hands the
 * activity to a members injector built from that chain. The module feeds a MomentApi factory, and
 * that factory feeds the presenter-holder factory. The user provider and the holder provider then
 * feed the members injector. After construction the component keeps no reference to the Builder.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.MomentApi;
import com.ixvitix.ukee.user.presenter.MomentListPresenter;
import com.ixvitix.ukee.user.view.impl.MyDynamicActivity;
import com.ixvitix.ukee.user.view.impl.MyDynamicActivity_MembersInjector;

public final class MyDynamicComponent implements MyDynamicActivityInjector {
  private javax.inject.Provider<UserDO> userProvider;
  private javax.inject.Provider<MomentApi> dynamicProvider;
  private javax.inject.Provider<PresenterProvider<MomentListPresenter>>
      dynamicPresenterProvider;
  private dagger.MembersInjector<MyDynamicActivity>
      membersInjector;

  private MyDynamicComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order. dynamicProvider must exist before the presenter factory
   * that takes it, and the members injector comes last because it needs both userProvider and
   * dynamicPresenterProvider.
   */
  private void initialize(final Builder builder) {

    this.userProvider = new UserDOProvider(builder.userProvider);
    this.dynamicProvider = MomentApiFactory.create(builder.module);
    this.dynamicPresenterProvider =
        MomentPresenterFactory.create(builder.module, dynamicProvider);
    this.membersInjector =
        MyDynamicActivity_MembersInjector.create(
            userProvider, dynamicPresenterProvider);
  }

  @Override
  public void inject(MyDynamicActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CurrentUserProvider userProvider;

    private MyDynamicModule module;

    private Builder() {}

    public Builder userComponent(CurrentUserProvider userComponent) {
      this.userProvider = dagger.internal.Preconditions.checkNotNull(userComponent);
      return this;
    }

    public Builder module(MyDynamicModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is optional and defaults to a new MyDynamicModule. The CurrentUserProvider is
     * required: calling build without it throws IllegalStateException naming that type.
     */
    public MyDynamicActivityInjector build() {
      if (module == null) {
        this.module = new MyDynamicModule();
      }
      if (userProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new MyDynamicComponent(this);
    }
  }

  private static class UserDOProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider provider;

    UserDOProvider(CurrentUserProvider userComponent) {
      this.provider = userComponent;
    }

    @Override
    public UserDO get() {
      return dagger.internal.Preconditions
          .checkNotNull(provider.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
