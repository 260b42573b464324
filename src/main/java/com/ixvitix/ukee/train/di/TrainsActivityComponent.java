/*
 * Supplies a TrainsActivity with the current user and a provider of
 * PresenterProvider<EmptyContract>. StatsModule, created by default when absent, yields a
 * TrainingTypeApi provider, and that provider feeds the presenter provider factory. The presenter
 * provider and the user provider both go into the activity's members injector. A
 * CurrentUserProvider must be set on the builder before build, and inject works only on a built
 * component.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingTypeApi;
import com.ixvitix.ukee.train.presenter.EmptyContract;
import com.ixvitix.ukee.train.view.impl.TrainsActivity;
import com.ixvitix.ukee.train.view.impl.TrainsActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TrainsActivityComponent implements TrainsActivityInjector {

    /**
     * Wraps the builder's CurrentUserProvider; the user is read on each get, not at build time.
     */
    private Provider<UserDO> userProvider;

    private Provider<TrainingTypeApi> presenterProvider;

    private Provider<PresenterProvider<EmptyContract>> modelProvider;

    private MembersInjector<TrainsActivity> membersInjector;

    private TrainsActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.userProvider = new AppComponentUserProvider(builder.appComponent);
        this.presenterProvider = StatsModelFactory.create(builder.trainsModule);
        // Uses presenterProvider, so it must follow the line above; the same StatsModule instance
        // backs both providers.
        this.modelProvider = StatsPresenterFactory.create(builder.trainsModule, presenterProvider);
        // Combines the user and presenter providers; it comes last because it reads fields just
        // set.
        this.membersInjector = TrainsActivityMembersInjector.create(userProvider, modelProvider);
    }

    @Override
    public void inject(TrainsActivity trainsActivity) {
        membersInjector.injectMembers(trainsActivity);
    }

    public static final class Builder {
        private StatsModule trainsModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public TrainsActivityInjector build() {
            if (trainsModule == null) {
                this.trainsModule = new StatsModule();
            }
            if (appComponent == null) {
                // A missing user source stops the build with IllegalStateException; only the
                // module has a default.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainsActivityComponent(this);
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder trainsModule(StatsModule trainsModule) {
            this.trainsModule = Preconditions.checkNotNull(trainsModule);
            return this;
        }

    }

    /**
     * Bridges CurrentUserProvider to javax.inject.Provider; a null user on get becomes a
     * NullPointerException with the message below.
     */
    private static class AppComponentUserProvider implements Provider<UserDO> {
        private final CurrentUserProvider appComponent;

        AppComponentUserProvider(CurrentUserProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserDO get() {
            UserDO result = appComponent.get();
            return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        }
    }
}
