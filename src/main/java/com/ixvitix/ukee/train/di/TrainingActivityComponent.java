/*
 * Supplies a TrainingActivity with the current user and a provider of
 * PresenterProvider<TrainingPresenter>. TrainModule, created by default when absent, yields two
 * sources, a TrainingDetailApi provider and a ClassroomTrainApi provider, and both feed the
 * presenter provider factory. That result and the user provider then go into the activity's
 * members injector. A CurrentUserProvider must be set before build, and inject works only on a
 * built component.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.ClassroomTrainApi;
import com.ixvitix.ukee.train.contract.TrainingDetailApi;
import com.ixvitix.ukee.train.presenter.TrainingPresenter;
import com.ixvitix.ukee.train.view.impl.TrainingActivity;
import com.ixvitix.ukee.train.view.impl.TrainingActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TrainingActivityComponent implements TrainingActivityInjector {

    /**
     * Wraps the builder's CurrentUserProvider; the user is read on each get, not at build time.
     */
    private Provider<UserDO> userProvider;

    private Provider<TrainingDetailApi> trainProvider;

    /**
     * Supplies the ClassroomTrainApi that the presenter source needs alongside trainProvider.
     */
    private Provider<ClassroomTrainApi> presenterProvider;

    private Provider<PresenterProvider<TrainingPresenter>> modelProvider;

    private MembersInjector<TrainingActivity> membersInjector;

    private TrainingActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.userProvider = new AppComponentUserProvider(builder.appComponent);
        this.trainProvider = TrainModelFactory.create(builder.trainingModule);
        this.presenterProvider = TrainRepositoryFactory.create(builder.trainingModule);
        // Reads both providers assigned just above, so it must follow them; all three come from
        // the same TrainModule instance.
        this.modelProvider = TrainPresenterFactory.create(builder.trainingModule, trainProvider, presenterProvider);
        // Combines the user and presenter providers; it comes last because it reads fields set
        // earlier in this method.
        this.membersInjector = TrainingActivityMembersInjector.create(userProvider, modelProvider);
    }

    @Override
    public void inject(TrainingActivity trainingActivity) {
        membersInjector.injectMembers(trainingActivity);
    }

    public static final class Builder {
        private TrainModule trainingModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public TrainingActivityInjector build() {
            if (trainingModule == null) {
                this.trainingModule = new TrainModule();
            }
            if (appComponent == null) {
                // A missing user source stops the build with IllegalStateException; only the
                // module has a default.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainingActivityComponent(this);
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder trainingModule(TrainModule trainingModule) {
            this.trainingModule = Preconditions.checkNotNull(trainingModule);
            return this;
        }}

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
