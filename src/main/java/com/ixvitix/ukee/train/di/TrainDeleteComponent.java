/*
 * Fills the injectable members of a TrainSubTypePresenter with a web client provider and a
 * TrainService provider, both made from one ApiModule. The builder defaults ApiModule to a new
 * instance but will not build without a CurrentUserProvider. The private constructor then wires
 * everything once in initialize. Callers receive the component only as a ReportInjector, so inject
 * is all they can reach.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.TrainServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.train.contract.impl.TrainSubTypePresenter;
import com.ixvitix.ukee.train.contract.impl.TrainSubTypePresenterFactory;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TrainDeleteComponent implements ReportInjector {

    private Provider<WebApiClient> clientProvider;

    private Provider<TrainService> trainServiceProvider;

    /**
     * Members injector assembled from the two providers above; inject delegates to it.
     */
    private MembersInjector<TrainSubTypePresenter> deleteTrainAction;

    private TrainDeleteComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.clientProvider = WebApiClientFactory.create(builder.apiModule);
        this.trainServiceProvider = TrainServiceFactory.create(builder.apiModule);
        // Needs both provider fields assigned first, which is why it is the last step.
        this.deleteTrainAction = TrainSubTypePresenterFactory.create(clientProvider, trainServiceProvider);
    }

    @Override
    public void inject(TrainSubTypePresenter trainSubTypePresenter) {
        deleteTrainAction.injectMembers(trainSubTypePresenter);
    }

    public static final class Builder {
        private ApiModule apiModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public ReportInjector build() {
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (appComponent == null) {
                // Only an unset appComponent stops the build, with IllegalStateException naming
                // CurrentUserProvider.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainDeleteComponent(this);
        }

        public Builder apiModule(ApiModule apiModule) {
            // A null argument throws at once, so it never reaches the default in build.
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }
}
