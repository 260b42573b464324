/*
 * Wires the AboutActivity injection graph: a user provider reads the current user from a
 * CurrentUserProvider, HelpModule supplies an EmptySettingApi and an AboutPresenter wrapper, and
 * AboutActivityMembersInjector applies the user and wrapper to the activity. The Builder must
 * receive a CurrentUserProvider before build, while HelpModule is optional. Providers are created
 * once in initialize and reused by every inject call.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.AboutPresenter;
import com.ixvitix.ukee.setting.service.EmptySettingApi;
import com.ixvitix.ukee.setting.view.impl.AboutActivity;
import com.ixvitix.ukee.setting.view.impl.AboutActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAboutActivityComponent implements AboutActivitySubcomponent {
    private Provider<UserDO> userProvider;

    private Provider<EmptySettingApi> helpProvider;

    private Provider<PresenterProvider<AboutPresenter>> helpWrapperProvider;

    private MembersInjector<AboutActivity> activityInjector;

    /**
     * Reached only from build, which has already defaulted helpModule and rejected a missing
     * appComponent.
     */
    private DaggerAboutActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: helpWrapperProvider reads helpProvider, and the injector reads
     * both, so each must be set before its consumer. None of them is scoped, so every inject
     * builds a new EmptySettingApi and wrapper.
     */
    private void initialize(final Builder builder) {
        this.userProvider = new UserDOProvider(builder.appComponent);
        this.helpProvider = HelpModule_ProvideFactory.create(builder.helpModule);
        this.helpWrapperProvider =
                HelpModule_ProvideWrapperFactory.create(builder.helpModule, helpProvider);
        this.activityInjector =
                AboutActivityMembersInjector.create(userProvider, helpWrapperProvider);
    }

    @Override
    public void inject(AboutActivity instance) {
        // Only forwards; repeated calls reuse the same providers, and only the objects they create
        // are new.
        activityInjector.injectMembers(instance);
    }

    public static final class Builder {
        private HelpModule helpModule;

        private CurrentUserProvider appComponent;

        private Builder() {}

        public AboutActivitySubcomponent build() {
            // A missing HelpModule is replaced by a new one, but CurrentUserProvider has no
            // default, so leaving it unset throws IllegalStateException naming that class.
            if (helpModule == null) {
                this.helpModule = new HelpModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutActivityComponent(this);
        }

        public Builder setAppComponent(CurrentUserProvider appComponent) {
            // A null argument throws NullPointerException right here, not later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setHelpModule(HelpModule helpModule) {
            // Setting a module replaces the default that build would create; null is rejected at
            // once.
            this.helpModule = Preconditions.checkNotNull(helpModule);
            return this;
        }
    }

    /**
     * Calls component.get() on every get with no caching, so injection sees the user held at that
     * moment; a null user throws NullPointerException.
     */
    private static class UserDOProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserDOProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            return Preconditions.checkNotNull(component.get(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
