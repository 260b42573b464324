/*
 * Builds the injection graph for a UkeeMomentsActivity. A user provider wraps the required
 * CurrentUserProvider. A model provider and a presenter provider are both created from one
 * MomentsModule, with the presenter factory taking the model provider. The user and presenter
 * providers are combined in a members injector that inject() applies to the activity. Everything
 * is built once in the private constructor and reused for every inject() call.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.api.DynamicModule;
import com.ixvitix.ukee.dynamic.contract.ShareContract;
import com.ixvitix.ukee.dynamic.view.impl.UkeeMomentsActivity;
import com.ixvitix.ukee.dynamic.view.impl.UkeeMomentsInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class UkeeMomentsComponent implements UkeeMomentsActivityComponent {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<DynamicModule> modelProvider;

  private javax.inject.Provider<PresenterProvider<ShareContract>> presenterProvider;

  private dagger.MembersInjector<UkeeMomentsActivity> injector;

  private UkeeMomentsComponent(UkeeMomentsBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UkeeMomentsBuilder builder() {
    return new UkeeMomentsBuilder();
  }

  private void initialize(final UkeeMomentsBuilder builder) {
    this.userProvider = new com_ixvitix_ukee_dynamic_inject_UkeeMomentsComponent_UkeeMomentsUserProvider(builder.appComponent);
    // This is assigned before presenterProvider, because MomentsPresenterFactory.create takes it
    // as its second argument.
    this.modelProvider = MomentsRepositoryFactory.create(builder.momentsModule);
    this.presenterProvider = MomentsPresenterFactory.create(builder.momentsModule, modelProvider);
    // This reads the user and presenter provider fields at this point, so the line must follow
    // their assignments.
    this.injector = UkeeMomentsInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(UkeeMomentsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class UkeeMomentsBuilder {
    private MomentsModule momentsModule;

    private CurrentUserProvider appComponent;

    private UkeeMomentsBuilder() {}

    public UkeeMomentsActivityComponent build() {
      // A missing MomentsModule defaults to a new instance. A missing CurrentUserProvider makes
      // build() throw IllegalStateException naming that class.
      if (momentsModule == null) {
        this.momentsModule = new MomentsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UkeeMomentsComponent(this);
    }

    public UkeeMomentsBuilder setAppComponent(CurrentUserProvider appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UkeeMomentsBuilder setMomentsModule(MomentsModule momentsModule) {
      // Null is refused here with a NullPointerException rather than being replaced by the default
      // in build().
      this.momentsModule = dagger.internal.Preconditions.checkNotNull(momentsModule);
      return this;
    }
  }

  private static class com_ixvitix_ukee_dynamic_inject_UkeeMomentsComponent_UkeeMomentsUserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    com_ixvitix_ukee_dynamic_inject_UkeeMomentsComponent_UkeeMomentsUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // The user is read from the app component on each get(), and a null result throws a
      // NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
