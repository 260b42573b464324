/*
 * Wires the dependencies of TrainRecordActivity. The Builder gathers a CurrentUserProvider and a
 * TrainRecordModule2, the constructor turns them into providers, and inject passes the activity to
 * a members injector made from them. The module feeds a TrainRecordApi factory, and that factory
 * feeds the presenter-holder factory. The user provider and the holder provider then feed the
 * members injector. After construction the component keeps only these providers, not the Builder.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.TrainRecordApi;
import com.ixvitix.ukee.user.presenter.UserPresenter;
import com.ixvitix.ukee.user.view.impl.TrainRecordActivity;
import com.ixvitix.ukee.user.view.impl.TrainRecordActivity_MembersInjector;

public final class TrainRecordComponent implements TrainRecordActivityInjector {
    private javax.inject.Provider<UserDO> userProvider;
    private javax.inject.Provider<TrainRecordApi> recordProvider;
    private javax.inject.Provider<
            PresenterProvider<UserPresenter>>
            recordPresenterProvider;
    private dagger.MembersInjector<TrainRecordActivity> membersInjector;

    private TrainRecordComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order follows the dependencies. recordProvider is created before
     * TrainRecordPresenterFactory2, which takes it, and membersInjector is built last because it
     * needs userProvider and recordPresenterProvider.
     */
    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.userProvider);
        this.recordProvider = TrainRecordApiFactory.create(builder.module);
        this.recordPresenterProvider =
                TrainRecordPresenterFactory2.create(builder.module, recordProvider);
        this.membersInjector =
                TrainRecordActivity_MembersInjector.create(
                        userProvider, recordPresenterProvider);
    }

    @Override
    public void inject(TrainRecordActivity activity) {
        membersInjector.injectMembers(activity);
    }

    /**
     * Adapts CurrentUserProvider to Provider<UserDO> by calling it on every get. A null user
     * throws NullPointerException instead of being returned.
     */
    private static class UserProvider implements javax.inject.Provider<UserDO> {
        private final CurrentUserProvider provider;

        UserProvider(CurrentUserProvider userComponent) {
            this.provider = userComponent;
        }

        @Override
        public UserDO get() {
            return dagger.internal.Preconditions
                    .checkNotNull(provider.get(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private CurrentUserProvider userProvider;

        private TrainRecordModule2 module;

        private Builder() {
        }

        public Builder userComponent(CurrentUserProvider userComponent) {
            this.userProvider = dagger.internal.Preconditions.checkNotNull(userComponent);
            return this;
        }

        public Builder module(TrainRecordModule2 trainRecordModule) {
            this.module = dagger.internal.Preconditions.checkNotNull(trainRecordModule);
            return this;
        }

        /**
         * Without a module, a new TrainRecordModule2 is used. A missing CurrentUserProvider throws
         * IllegalStateException.
         */
        public TrainRecordActivityInjector build() {
            if (module == null) {
                this.module = new TrainRecordModule2();
            }
            if (userProvider == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainRecordComponent(this);
        }
    }
}
