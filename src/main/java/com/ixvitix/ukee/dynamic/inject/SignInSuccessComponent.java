/*
 * Builds the injection graph for a SignInSuccessActivity. A user provider wraps the required
 * CurrentUserProvider. A model provider and a presenter provider come from one
 * SignInSuccessModule, with the presenter factory taking the model provider as input. Both feed a
 * single members injector that inject() applies to the activity. The whole graph is built once, in
 * the private constructor.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.api.SharePresenter;
import com.ixvitix.ukee.dynamic.contract.MomentActionContract;
import com.ixvitix.ukee.dynamic.view.impl.SignInSuccessActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInSuccessInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SignInSuccessComponent implements SignInSuccessActivityComponent {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<SharePresenter> modelProvider;

  private javax.inject.Provider<PresenterProvider<MomentActionContract>> presenterProvider;

  private dagger.MembersInjector<SignInSuccessActivity> injector;

  private SignInSuccessComponent(SignInSuccessBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SignInSuccessBuilder builder() {
    return new SignInSuccessBuilder();
  }

  private void initialize(final SignInSuccessBuilder builder) {
    this.userProvider = new com_ixvitix_ukee_dynamic_inject_SignInSuccessComponent_SignInSuccessUserProvider(builder.appComponent);
    // This must be set before presenterProvider, because SignInSuccessPresenterFactory receives it
    // as an argument.
    this.modelProvider = SignInSuccessRepositoryFactory.create(builder.successModule);
    this.presenterProvider = SignInSuccessPresenterFactory.create(builder.successModule, modelProvider);
    // This takes the provider fields as they are now, so it must remain after the assignments
    // above.
    this.injector = SignInSuccessInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(SignInSuccessActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class SignInSuccessBuilder {
    private SignInSuccessModule successModule;

    private CurrentUserProvider appComponent;

    private SignInSuccessBuilder() {}

    public SignInSuccessActivityComponent build() {
      // When the module was not set, a new SignInSuccessModule is created. A missing
      // CurrentUserProvider is an error, and build() throws IllegalStateException.
      if (successModule == null) {
        this.successModule = new SignInSuccessModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new SignInSuccessComponent(this);
    }

    public SignInSuccessBuilder setAppComponent(CurrentUserProvider appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignInSuccessBuilder setSuccessModule(SignInSuccessModule successModule) {
      // A null argument fails at once with a NullPointerException, so it cannot silently become
      // the default module.
      this.successModule = dagger.internal.Preconditions.checkNotNull(successModule);
      return this;
    }
  }

  private static class com_ixvitix_ukee_dynamic_inject_SignInSuccessComponent_SignInSuccessUserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    com_ixvitix_ukee_dynamic_inject_SignInSuccessComponent_SignInSuccessUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // If the app component returns null, this throws a NullPointerException with the message, so
      // the activity is never given a null user.
      return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
