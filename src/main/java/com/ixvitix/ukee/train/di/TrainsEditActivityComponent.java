/*
 * Supplies a TrainsEditActivity with the current user and a provider of
 * PresenterProvider<TrainingListContract>. SessionModule, created by default when absent, yields a
 * TrainingSaveApi provider, and that provider feeds the presenter provider factory. The presenter
 * provider and the user provider both go into the activity's members injector. A
 * CurrentUserProvider must be set on the builder before build, and inject works only on a built
 * component.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSaveApi;
import com.ixvitix.ukee.train.presenter.TrainingListContract;
import com.ixvitix.ukee.train.view.impl.TrainsEditActivity;
import com.ixvitix.ukee.train.view.impl.TrainsEditActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainsEditActivityComponent implements TrainsEditActivityInjector {

    /**
     * Wraps the builder's CurrentUserProvider; the user is read on each get, not at build time.
     */
    private Provider<UserDO> userProvider;

    private Provider<TrainingSaveApi> presenterProvider;

    private Provider<PresenterProvider<TrainingListContract>> modelProvider;

    private MembersInjector<TrainsEditActivity> membersInjector;

    private TrainsEditActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.userProvider = new AppComponentUserProvider(builder.appComponent);
        this.presenterProvider = SessionModelFactory.create(builder.trainsEditModule);
        // Uses presenterProvider, so it must follow the line above; the same SessionModule
        // instance backs both providers.
        this.modelProvider = SessionPresenterFactory.create(builder.trainsEditModule, presenterProvider);
        // Combines the user and presenter providers; it comes last because it reads fields just
        // set.
        this.membersInjector = TrainsEditActivityMembersInjector.create(userProvider, modelProvider);
    }

    @Override
    public void inject(TrainsEditActivity trainsEditActivity) {
        membersInjector.injectMembers(trainsEditActivity);
    }

    public static final class Builder {
        private SessionModule trainsEditModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public TrainsEditActivityInjector build() {
            if (trainsEditModule == null) {
                this.trainsEditModule = new SessionModule();
            }
            if (appComponent == null) {
                // A missing user source stops the build with IllegalStateException; only the
                // module has a default.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainsEditActivityComponent(this);
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder trainsEditModule(SessionModule trainsEditModule) {
            this.trainsEditModule = Preconditions.checkNotNull(trainsEditModule);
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
