/*
 * Supplies a TrainSearchActivity with the current user and a provider of
 * PresenterProvider<TitleContract>. SearchModule, created by default when absent, yields a
 * TrainingSearchApi provider, and that provider feeds the presenter provider factory. The
 * presenter provider and the user provider both go into the activity's members injector. A
 * CurrentUserProvider must be set on the builder before build, and inject works only on a built
 * component.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSearchApi;
import com.ixvitix.ukee.train.presenter.TitleContract;
import com.ixvitix.ukee.train.view.impl.TrainSearchActivity;
import com.ixvitix.ukee.train.view.impl.TrainSearchActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TrainSearchActivityComponent implements SearchActivityInjector {

    /**
     * Wraps the builder's CurrentUserProvider; the user is read on each get, not at build time.
     */
    private Provider<UserDO> userProvider;

    private Provider<TrainingSearchApi> trainRepositoryProvider;

    private Provider<PresenterProvider<TitleContract>> presenterProvider;

    private MembersInjector<TrainSearchActivity> membersInjector;

    private TrainSearchActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.userProvider = new AppComponentUserProvider(builder.appComponent);
        this.trainRepositoryProvider = SearchServiceFactory.create(builder.trainModule);
        // Uses trainRepositoryProvider, so it must follow the line above; the same SearchModule
        // instance backs both providers.
        this.presenterProvider = SearchPresenterProviderFactory.create(builder.trainModule, trainRepositoryProvider);
        // Combines the user and presenter providers; it comes last because it reads both fields
        // just set.
        this.membersInjector = TrainSearchActivityMembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(TrainSearchActivity trainSearchActivity) {
        membersInjector.injectMembers(trainSearchActivity);
    }

    public static final class Builder {
        private SearchModule trainModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public SearchActivityInjector build() {
            if (trainModule == null) {
                this.trainModule = new SearchModule();
            }
            if (appComponent == null) {
                // A missing user source stops the build with IllegalStateException; only the
                // module has a default.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainSearchActivityComponent(this);
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder trainModule(SearchModule trainModule) {
            this.trainModule = Preconditions.checkNotNull(trainModule);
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
