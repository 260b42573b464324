/*
 * Wires the CacheManagerActivity injection graph: a user provider pulls the current user from a
 * CurrentUserProvider, FeedbackModule supplies a ReservedSettingApi and a CacheManagerPresenter
 * wrapper, and CacheManagerActivityMembersInjector applies the user and wrapper to the activity.
 * The Builder requires a CurrentUserProvider and defaults FeedbackModule. Providers are built once
 * in initialize and shared by every inject call.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.CacheManagerPresenter;
import com.ixvitix.ukee.setting.service.ReservedSettingApi;
import com.ixvitix.ukee.setting.view.impl.CacheManagerActivity;
import com.ixvitix.ukee.setting.view.impl.CacheManagerActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCacheManagerComponent implements CacheManagerActivitySubcomponent {
    private Provider<UserDO> userProvider;

    private Provider<ReservedSettingApi> feedbackProvider;

    private Provider<PresenterProvider<CacheManagerPresenter>> feedbackWrapperProvider;

    private MembersInjector<CacheManagerActivity> activityInjector;

    /**
     * Reached only from build, which has already defaulted feedbackModule and rejected a missing
     * appComponent.
     */
    private DaggerCacheManagerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: feedbackWrapperProvider reads feedbackProvider, and the injector
     * reads both, so each must be set first. Nothing is scoped, so each inject creates a new
     * ReservedSettingApi and wrapper.
     */
    private void initialize(final Builder builder) {
        this.userProvider = new UserDOProvider(builder.appComponent);
        this.feedbackProvider = FeedbackModule_ProvideFactory.create(builder.feedbackModule);
        this.feedbackWrapperProvider =
                FeedbackModule_ProvideWrapperFactory.create(builder.feedbackModule, feedbackProvider);
        this.activityInjector =
                CacheManagerActivityMembersInjector.create(userProvider, feedbackWrapperProvider);
    }

    @Override
    public void inject(CacheManagerActivity instance) {
        // Each call reuses the same providers; only the objects they create are new.
        activityInjector.injectMembers(instance);
    }

    public static final class Builder {
        private FeedbackModule feedbackModule;

        private CurrentUserProvider appComponent;

        private Builder() {}

        public CacheManagerActivitySubcomponent build() {
            // FeedbackModule has a default, but CurrentUserProvider does not, so build without
            // setAppComponent throws IllegalStateException naming that class.
            if (feedbackModule == null) {
                this.feedbackModule = new FeedbackModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerCacheManagerComponent(this);
        }

        public Builder setAppComponent(CurrentUserProvider appComponent) {
            // A null argument throws NullPointerException here, so build never sees an explicitly
            // passed null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setFeedbackModule(FeedbackModule feedbackModule) {
            // Setting a module replaces the default built in build; null is rejected immediately.
            this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
            return this;
        }
    }

    /**
     * No caching: each get calls component.get() again, so injection picks up the user current at
     * that moment, and a null user throws NullPointerException.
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
