/*
 * Builds the objects a TrainingHistoryPresenterImpl needs and injects them. The builder supplies
 * an ApiModule, or a new one if none is set, plus a required app-level user source. The
 * constructor then wires providers for the web client, the two services and the current user into
 * one members injector, and inject passes each presenter to that injector. The providers are wired
 * once per component, so every inject call reuses the same provider objects.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.ClassroomServiceFactory;
import com.ixvitix.ukee.config.DynamicServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.dynamic.api.impl.TrainingHistoryPresenterImpl;
import com.ixvitix.ukee.dynamic.api.impl.TrainingHistoryPresenterMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DynamicComponent implements DynamicDetailInjector {
  private Provider<WebApiClient> apiClientProvider;

  private Provider<DynamicService> dynamicServiceProvider;

  private Provider<ClassroomService> classroomServiceProvider;

  private Provider<UserDO> userProvider;

  private MembersInjector<TrainingHistoryPresenterImpl>
      trainingHistoryPresenterImplMembersInjector;

  private DynamicComponent(DynamicComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DynamicComponentBuilder builder() {
    return new DynamicComponentBuilder();
  }

  /**
   * Order matters for the last step: the members injector is created from the four providers, so
   * all four must be assigned first.
   */
  private void initialize(final DynamicComponentBuilder builder) {
    this.apiClientProvider = WebApiClientFactory.create(builder.module);
    this.dynamicServiceProvider = DynamicServiceFactory.create(builder.module);
    this.classroomServiceProvider = ClassroomServiceFactory.create(builder.module);
    // Uses the nested CurrentUserProvider, which wraps the builder's user source rather than
    // reading a user at this point.
    this.userProvider = new CurrentUserProvider(builder.appComponent);
    this.trainingHistoryPresenterImplMembersInjector =
        TrainingHistoryPresenterMembersInjector.create(
            apiClientProvider, dynamicServiceProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void inject(TrainingHistoryPresenterImpl presenter) {
    trainingHistoryPresenterImplMembersInjector.injectMembers(presenter);
  }

  public static final class DynamicComponentBuilder {
    private ApiModule module;

    /**
     * Written fully qualified because the nested class below has the same simple name,
     * CurrentUserProvider.
     */
    private com.ixvitix.ukee.config.CurrentUserProvider appComponent;

    private DynamicComponentBuilder() {}

    /**
     * A missing module is replaced by a default, but a missing user source fails here with
     * IllegalStateException naming the required type.
     */
    public DynamicDetailInjector build() {
      if (module == null) {
        this.module = new ApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.ixvitix.ukee.config.CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DynamicComponent(this);
    }

    public DynamicComponentBuilder setAppComponent(
        com.ixvitix.ukee.config.CurrentUserProvider appComponent) {
      // checkNotNull throws NullPointerException on null, so a null cannot be stored here to get
      // past build's check.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public DynamicComponentBuilder setModule(ApiModule module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  // Exposes the app component's current user as a Provider.
  private static class CurrentUserProvider implements Provider<UserDO> {
    private final com.ixvitix.ukee.config.CurrentUserProvider appComponent;

    CurrentUserProvider(com.ixvitix.ukee.config.CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Reads the user on every call; if the source returns null, NullPointerException is thrown
      // at injection time, not when the component is built.
      return checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
