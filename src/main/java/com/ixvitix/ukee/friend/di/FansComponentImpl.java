/*
 * Injects a FansActivity with the current user and a PresenterProvider for FanPresenter. The
 * Builder takes an AddFriendModule, falling back to a new one, and a CurrentUserProvider that must
 * be present, and build() returns the result as a FansComponent. initialize creates a
 * ContactsListApi provider through the AddFriendModule factory and passes it to the presenter
 * provider factory. The resulting providers, together with the user provider, go into the members
 * injector that inject() uses.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.ContactsListApi;
import com.ixvitix.ukee.friend.presenter.FanPresenter;
import com.ixvitix.ukee.friend.view.impl.FansActivity;
import com.ixvitix.ukee.friend.view.impl.FansActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FansComponentImpl implements FansComponent {

  private Provider<UserDO> userProvider;

  private Provider<ContactsListApi> modelProvider;

  private Provider<PresenterProvider<FanPresenter>> presenterProvider;

  private MembersInjector<FansActivity> injector;

  private FansComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model provider is created before the presenter provider that consumes it. The injector is
   * built last from the finished user and presenter providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.component);

    this.modelProvider = AddFriendModuleProvideFactory.create(builder.module);

    this.presenterProvider =
        AddFriendModuleProviderFactory.create(builder.module, modelProvider);

    this.injector =
        FansActivity_MembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(FansActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AddFriendModule module;
    private CurrentUserProvider component;

    private Builder() {}

    public Builder setComponent(CurrentUserProvider component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule(AddFriendModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Setter calls may come in any order before this point. Here the module gets its default if it
     * was unset, and a missing component throws IllegalStateException.
     */
    public FansComponent build() {
      if (module == null) {
        this.module = new AddFriendModule();
      }
      if (component == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new FansComponentImpl(this);
    }
  }

  // Supplies the user exposed by the parent component.
  private static class UserProvider implements Provider<UserDO> {

    @Override
    public UserDO get() {
      // No user is held: every get() asks the CurrentUserProvider and throws NullPointerException
      // with this message if it returns null.
      return Preconditions.checkNotNull(
          component.get(), "Cannot return null from a non-@Nullable component method");
    }

    private final CurrentUserProvider component;

    UserProvider(CurrentUserProvider component) {
      this.component = component;
    }
  }
}
