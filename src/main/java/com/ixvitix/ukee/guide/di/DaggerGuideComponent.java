/*
 * Wires a GuideActivity's dependencies. The Builder gathers a CurrentUserProvider and a
 * GuideModule, and build creates a default module when none was given. initialize then chains the
 * providers: a user provider over the app component, a navigator factory, a presenter-factory
 * provider that depends on the navigator factory, and finally the activity members injector.
 * inject only hands the activity to that injector. None of these providers cache, so each
 * injection builds new objects through the module.
 */
package com.ixvitix.ukee.guide.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.guide.navigator.GuideNavigator;
import com.ixvitix.ukee.guide.presenter.GuidePresenter;
import com.ixvitix.ukee.guide.view.impl.GuideActivity;
import com.ixvitix.ukee.guide.view.impl.GuideActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
  private MembersInjector<GuideActivity> activityInjector;

  private DaggerGuideComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private Provider<UserDO> userProvider;
  private Provider<GuideNavigator> modelProvider;
  private Provider<PresenterProvider<GuidePresenter>> presenterProvider;

  private void initialize(final Builder builder) {  

    // The adapter turns the app component into a Provider<UserDO> that the injector can call.
    this.userProvider = new UserProvider(builder.appComponent);

    // The navigator factory must exist before the presenter factory, which takes it as a
    // dependency.
    this.modelProvider = GuideModule_ProvideModelFactory.create(builder.guideModule);

    this.presenterProvider =
        GuideModule_ProvidePresenterFactory.create(
            builder.guideModule, modelProvider);

    // Built last, because it needs both finished providers.
    this.activityInjector =
        GuideActivity_MembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(GuideActivity activity) {  
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GuideModule guideModule;

    private CurrentUserProvider appComponent;

    private Builder() {  
    }

    public Builder appComponent(CurrentUserProvider appComponent) {  
      // Passing null fails immediately, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder guideModule(GuideModule guideModule) {  
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public GuideComponent build() {  
      if (guideModule == null) {
        // A missing module is replaced by a new GuideModule, while a missing app component is an
        // error.
        this.guideModule = new GuideModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    UserProvider(CurrentUserProvider component) {
      this.component = component;
    }

    @Override
    public UserDO get() {  
      // Every get reads the component again and throws when it returns null.
      return Preconditions.checkNotNull(component.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
