/*
 * Wires the members a TrainListFragment needs. HistoryModule yields a TrainingSubTypeApi provider,
 * which feeds a provider of PresenterProvider<TimeContract>, which the fragment's members injector
 * consumes. Building goes through builder(), where HistoryModule defaults to a new instance and a
 * CurrentUserProvider is required. inject then fills the fragment using wiring that is fixed at
 * construction.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSubTypeApi;
import com.ixvitix.ukee.train.presenter.TimeContract;
import com.ixvitix.ukee.train.view.impl.TrainListFragment;
import com.ixvitix.ukee.train.view.impl.TrainListFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TrainCardComponent implements AdapterInjector {

    /**
     * Supplies the TrainingSubTypeApi that the TimeContract presenter source is built on.
     */
    private Provider<TrainingSubTypeApi> presenterProvider;

    private Provider<PresenterProvider<TimeContract>> modelProvider;

    private MembersInjector<TrainListFragment> membersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private TrainCardComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        this.presenterProvider = HistoryModelFactory.create(builder.cardModule);
        // This reads presenterProvider, so it must stay after the line above.
        this.modelProvider = HistoryPresenterFactory.create(builder.cardModule, presenterProvider);
        this.membersInjector = TrainListFragmentMembersInjector.create(modelProvider);
    }

    @Override
    public void inject(TrainListFragment trainListFragment) {
        membersInjector.injectMembers(trainListFragment);
    }

    public static final class Builder {
        private HistoryModule cardModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public AdapterInjector build() {
            if (cardModule == null) {
                // A default HistoryModule is created only when the caller did not pass one through
                // cardModule.
                this.cardModule = new HistoryModule();
            }
            if (appComponent == null) {
                // Build fails with IllegalStateException when appComponent was never set; only the
                // module has a default.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainCardComponent(this);
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder cardModule(HistoryModule cardModule) {
            this.cardModule = Preconditions.checkNotNull(cardModule);
            return this;
        }
    }
}
