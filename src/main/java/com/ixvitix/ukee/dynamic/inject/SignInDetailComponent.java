/*
 * Builds the injection graph for a SignInDetailActivity. The required CurrentUserProvider becomes
 * a user provider. One DynamicRepositoryModule feeds a model provider and, through it, a presenter
 * provider. The user and presenter providers are combined in a members injector that inject()
 * applies to the activity. All of this is created once, in the private constructor, and reused for
 * every inject() call.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.api.MomentPresenter;
import com.ixvitix.ukee.dynamic.contract.MomentDetailContract;
import com.ixvitix.ukee.dynamic.view.impl.SignInDetailActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInDetailInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SignInDetailComponent implements SignInDetailActivityComponent {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<MomentPresenter> modelProvider;

  private javax.inject.Provider<PresenterProvider<MomentDetailContract>> presenterProvider;

  private dagger.MembersInjector<SignInDetailActivity> injector;

  private SignInDetailComponent(SignInDetailBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SignInDetailBuilder builder() {
    return new SignInDetailBuilder();
  }

  private void initialize(final SignInDetailBuilder builder) {
    this.userProvider = new com_ixvitix_ukee_dynamic_inject_SignInDetailComponent_SignInDetailUserProvider(builder.appComponent);
    // This must be assigned before presenterProvider, because DynamicPresenterFactory.create takes
    // it as an argument.
    this.modelProvider = DynamicRepositoryFactory.create(builder.detailModule);
    this.presenterProvider = DynamicPresenterFactory.create(builder.detailModule, modelProvider);
    // This reads the two provider fields at this point, so it must follow their assignments.
    this.injector = SignInDetailInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(SignInDetailActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class SignInDetailBuilder {
    private DynamicRepositoryModule detailModule;

    private CurrentUserProvider appComponent;

    private SignInDetailBuilder() {}

    public SignInDetailActivityComponent build() {
      // When no module was set, a new DynamicRepositoryModule is used. When no CurrentUserProvider
      // was set, build() throws IllegalStateException instead of creating the component.
      if (detailModule == null) {
        this.detailModule = new DynamicRepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new SignInDetailComponent(this);
    }

    public SignInDetailBuilder setAppComponent(CurrentUserProvider appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignInDetailBuilder setDetailModule(DynamicRepositoryModule detailModule) {
      // A null module throws a NullPointerException here, so it cannot reach build() and fall back
      // to the default.
      this.detailModule = dagger.internal.Preconditions.checkNotNull(detailModule);
      return this;
    }
  }

  private static class com_ixvitix_ukee_dynamic_inject_SignInDetailComponent_SignInDetailUserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    com_ixvitix_ukee_dynamic_inject_SignInDetailComponent_SignInDetailUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // This throws a NullPointerException with the message if the app component returns null, so
      // no activity is injected with a null user.
      return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
