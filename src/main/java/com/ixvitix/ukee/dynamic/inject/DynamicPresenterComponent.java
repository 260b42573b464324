/*
 * Wires the dependencies of a SimpleTrainingHistoryPresenterImpl. The builder collects an
 * ApiModule and a CurrentUserProvider. initialize turns them into four providers, and those feed a
 * single members injector that inject() applies to each presenter it is given. The providers and
 * the injector are created once per component and reused for every inject() call. A
 * CurrentUserProvider must be set before build(), while the ApiModule may be left out.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.ClassroomServiceFactory;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.DynamicServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.dynamic.api.impl.SimpleTrainingHistoryPresenterImpl;
import com.ixvitix.ukee.dynamic.api.impl.SimpleTrainingHistoryPresenterMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

public final class DynamicPresenterComponent implements DynamicDetailComponent {
  private javax.inject.Provider<WebApiClient> webApiClientProvider;

  private javax.inject.Provider<DynamicService> dynamicServiceProvider;

  private javax.inject.Provider<ClassroomService> classroomServiceProvider;

  private javax.inject.Provider<UserDO> userProvider;

  private dagger.MembersInjector<SimpleTrainingHistoryPresenterImpl> presenter;

  private DynamicPresenterComponent(DynamicPresenterBuilder builder) {
    // Only build() calls this private constructor, and it passes the builder itself, so the
    // builder is not null here.
    assert builder != null;
    initialize(builder);
  }

  public static DynamicPresenterBuilder builder() {
    return new DynamicPresenterBuilder();
  }

  private void initialize(final DynamicPresenterBuilder builder) {
    // All three service providers are created from the same ApiModule. build() has already
    // replaced it with a default if none was set.
    this.webApiClientProvider = WebApiClientFactory.create(builder.apiModule);
    this.dynamicServiceProvider = DynamicServiceFactory.create(builder.apiModule);
    this.classroomServiceProvider = ClassroomServiceFactory.create(builder.apiModule);
    // This provider asks the app-level provider for the user on each get() rather than capturing a
    // user now. Injection therefore sees whichever user is current at that moment.
    this.userProvider = new com_ixvitix_ukee_dynamic_inject_DynamicPresenterComponent_DynamicPresenterUserProvider(builder.appComponent);
    // This line comes last because it takes the four provider fields as they stand at this point.
    // Placed above the assignments, it would receive null providers.
    this.presenter = SimpleTrainingHistoryPresenterMembersInjector.create(webApiClientProvider, dynamicServiceProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void inject(SimpleTrainingHistoryPresenterImpl historyPresenter) {
    presenter.injectMembers(historyPresenter);
  }

  public static final class DynamicPresenterBuilder {
    private ApiModule apiModule;

    private CurrentUserProvider appComponent;

    private DynamicPresenterBuilder() {}

    public DynamicDetailComponent build() {
      // A missing ApiModule is filled in with a new default instance, but a missing
      // CurrentUserProvider has no fallback.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appComponent == null) {
        // For example, builder().build() without setAppComponent throws IllegalStateException, and
        // its message starts with CurrentUserProvider's canonical class name.
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DynamicPresenterComponent(this);
    }

    public DynamicPresenterBuilder setApiModule(ApiModule apiModule) {
      // A null argument throws a NullPointerException right here. It never reaches build(), so it
      // cannot fall back to the default module.
      this.apiModule = dagger.internal.Preconditions.checkNotNull(apiModule);
      return this;
    }

    public DynamicPresenterBuilder setAppComponent(CurrentUserProvider appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_ixvitix_ukee_dynamic_inject_DynamicPresenterComponent_DynamicPresenterUserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    com_ixvitix_ukee_dynamic_inject_DynamicPresenterComponent_DynamicPresenterUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // If the app component returns no user, this throws a NullPointerException with the message,
      // so a presenter is not injected with a null user.
      return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
