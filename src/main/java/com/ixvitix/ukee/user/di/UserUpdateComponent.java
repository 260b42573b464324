/*
 * Supplies a UserUpdateActivity with the current user and a PresenterProvider<EditProfileContract>
 * through Dagger providers and a MembersInjector. The nested Builder collects a required
 * CurrentUserProvider and an optional TrainRecordModule, then constructs the component, whose
 * constructor runs initialize() once. initialize() builds the UserProfileApi provider from the
 * module with TrainRecordModelFactory and passes it, with the module, to
 * TrainRecordPresenterFactory. The user provider and that factory then make the single members
 * injector that every inject() call reuses.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UserProfileApi;
import com.ixvitix.ukee.user.presenter.EditProfileContract;
import com.ixvitix.ukee.user.view.impl.UserUpdateActivity;
import com.ixvitix.ukee.user.view.impl.UserUpdateActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserUpdateComponent implements UserUpdateActivityInjector {
  /**
   * Served by UserProvider, which queries the CurrentUserProvider again on each request.
   */
  private Provider<UserDO> userProvider;

  private Provider<UserProfileApi> userProfileApiProvider;

  private Provider<PresenterProvider<EditProfileContract>>
      editProfilePresenterProvider;

  private MembersInjector<UserUpdateActivity> membersInjector;

  private UserUpdateComponent(Builder builder) {
    assert builder != null;
    // Checked only when assertions are enabled; build() passes itself, so the builder is non-null
    // there.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.userProfileApiProvider = TrainRecordModelFactory.create(builder.trainRecordModule);

    // Takes userProfileApiProvider, so that field must be set first or null would be passed on.
    this.editProfilePresenterProvider =
        TrainRecordPresenterFactory.create(builder.trainRecordModule, userProfileApiProvider);

    // Comes last because it needs both providers assigned above.
    this.membersInjector =
        UserUpdateActivity_MembersInjector.create(
            userProvider, editProfilePresenterProvider);
  }

  @Override
  public void inject(UserUpdateActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Each call re-reads the current user, and a null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private TrainRecordModule trainRecordModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build().
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder trainRecordModule(TrainRecordModule trainRecordModule) {
      this.trainRecordModule = Preconditions.checkNotNull(trainRecordModule);
      return this;
    }

    public UserUpdateActivityInjector build() {
      // A missing module is replaced with a new TrainRecordModule.
      if (trainRecordModule == null) {
        this.trainRecordModule = new TrainRecordModule();
      }
      // The user source has no default; build() throws IllegalStateException naming
      // CurrentUserProvider.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UserUpdateComponent(this);
    }
  }
}
