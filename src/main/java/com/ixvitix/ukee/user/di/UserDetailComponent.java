/*
 * Supplies a UserDetailActivity with the current user and a
 * PresenterProvider<MomentDetailPresenter> through Dagger providers and a MembersInjector. The
 * Builder collects a required CurrentUserProvider and an optional SearchModule; build() then
 * constructs the component, whose constructor runs initialize() once. initialize() creates the
 * SocialApi provider from the module and passes it, with the module, to SearchPresenterFactory.
 * Together with the user provider, that factory yields the members injector that inject() applies
 * to each activity.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.SocialApi;
import com.ixvitix.ukee.user.presenter.MomentDetailPresenter;
import com.ixvitix.ukee.user.view.impl.UserDetailActivity;
import com.ixvitix.ukee.user.view.impl.UserDetailActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDetailComponent implements UserDetailActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<SocialApi> socialApiProvider;

  private Provider<PresenterProvider<MomentDetailPresenter>>
      momentDetailPresenterProvider;

  private MembersInjector<UserDetailActivity> membersInjector;

  private UserDetailComponent(Builder builder) {
    // Enforced only with assertions enabled; the builder passed by build() is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.socialApiProvider = SearchModelFactory.create(builder.searchModule);

    // socialApiProvider must already hold its provider here, so this statement must follow the one
    // above.
    this.momentDetailPresenterProvider =
        SearchPresenterFactory.create(builder.searchModule, socialApiProvider);

    // Assigned last, once both providers it takes are ready.
    this.membersInjector =
        UserDetailActivity_MembersInjector.create(
            userProvider, momentDetailPresenterProvider);
  }

  @Override
  public void inject(UserDetailActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Queries the current user anew on every call and throws NullPointerException with this
      // message on null.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SearchModule searchModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      // Null is rejected at once with NullPointerException instead of surfacing in build().
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public UserDetailActivityInjector build() {
      // An unset module falls back to a new SearchModule.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // There is no default user source; build() fails with IllegalStateException naming
      // CurrentUserProvider.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UserDetailComponent(this);
    }
  }
}
