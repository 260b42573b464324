/*
 * Builds the injection graph for a SignInActivity. initialize derives a user provider from the
 * required CurrentUserProvider, and a model provider and a presenter provider from a single
 * SignInRepositoryModule. It then builds a members injector from the user and presenter providers,
 * which inject() applies to the activity. Both module-based providers draw on the same module
 * instance taken from the builder.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.api.SimpleTrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.contract.MomentLikeContract;
import com.ixvitix.ukee.dynamic.view.impl.SignInActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInMembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SignInComponent implements SignInActivityComponent {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<SimpleTrainingHistoryPresenter> modelProvider;

  private javax.inject.Provider<PresenterProvider<MomentLikeContract>> presenterProvider;

  private dagger.MembersInjector<SignInActivity> injector;

  private SignInComponent(SignInBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SignInBuilder builder() {
    return new SignInBuilder();
  }

  private void initialize(final SignInBuilder builder) {
    this.userProvider = new com_ixvitix_ukee_dynamic_inject_SignInComponent_SignInUserProvider(builder.appComponent);
    // This must be assigned before presenterProvider, because that factory receives this field as
    // an argument.
    this.modelProvider = SignInRepositoryFactory.create(builder.signInModule);
    this.presenterProvider = SignInPresenterFactory.create(builder.signInModule, modelProvider);
    // This captures the provider fields as they are now, so it must stay after the three
    // assignments above or it would get nulls.
    this.injector = SignInMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(SignInActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class SignInBuilder {
    private SignInRepositoryModule signInModule;

    private CurrentUserProvider appComponent;

    private SignInBuilder() {}

    public SignInActivityComponent build() {
      // A missing module is replaced by a new SignInRepositoryModule. A missing
      // CurrentUserProvider throws IllegalStateException, because the user binding has no default.
      if (signInModule == null) {
        this.signInModule = new SignInRepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new SignInComponent(this);
    }

    public SignInBuilder setAppComponent(CurrentUserProvider appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignInBuilder setSignInModule(SignInRepositoryModule signInModule) {
      // A null argument throws a NullPointerException right here, so it cannot later trigger the
      // default module in build().
      this.signInModule = dagger.internal.Preconditions.checkNotNull(signInModule);
      return this;
    }
  }

  private static class com_ixvitix_ukee_dynamic_inject_SignInComponent_SignInUserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    com_ixvitix_ukee_dynamic_inject_SignInComponent_SignInUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // If the app component returns no user, this throws a NullPointerException with the message,
      // so the activity does not receive a null user.
      return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
