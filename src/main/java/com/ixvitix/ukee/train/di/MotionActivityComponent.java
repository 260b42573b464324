/*
 * Builds the providers a MotionPresenter needs and fills that presenter's injectable members when
 * asked. The builder takes an ApiModule, creating a new one when none is given, and requires a
 * CurrentUserProvider. The private constructor runs initialize once, wiring a web client, three
 * service providers and a current-user provider into one members injector. Callers must go through
 * builder(), set appComponent and call build before inject, and the wiring stays fixed for the
 * life of the component.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.MotionService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.MotionServiceFactory;
import com.ixvitix.ukee.config.TrainServiceFactory;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.train.contract.impl.MotionPresenter;
import com.ixvitix.ukee.train.contract.impl.MotionPresenterFactory;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MotionActivityComponent implements ModelInjector {

    private Provider<WebApiClient> clientProvider;

    private Provider<MotionService> motionServiceProvider;

    private Provider<TrainService> trainServiceProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<UserDO> userProvider;

    private MembersInjector<MotionPresenter> membersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private MotionActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // The four network-side providers are all built from the one ApiModule instance the
        // builder holds.
        this.clientProvider = WebApiClientFactory.create(builder.apiModule);
        this.motionServiceProvider = MotionServiceFactory.create(builder.apiModule);
        this.trainServiceProvider = TrainServiceFactory.create(builder.apiModule);
        this.userServiceProvider = UserServiceFactory.create(builder.apiModule);
        // The user is not captured here: each get on this wrapper asks the CurrentUserProvider
        // again at that moment.
        this.userProvider = new AppComponentUserProvider(builder.appComponent);
        // This step comes last because it reads the four provider fields assigned above; moving it
        // earlier would pass nulls.
        this.membersInjector = MotionPresenterFactory.create(clientProvider, motionServiceProvider, trainServiceProvider, userServiceProvider, userProvider);
    }

    @Override
    public void inject(MotionPresenter motionPresenter) {
        membersInjector.injectMembers(motionPresenter);
    }

    public static final class Builder {
        private ApiModule apiModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public ModelInjector build() {
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (appComponent == null) {
                // A missing user source fails here with IllegalStateException rather than later
                // during injection.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new MotionActivityComponent(this);
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts CurrentUserProvider to javax.inject.Provider, so a null current user becomes a
     * NullPointerException with a message at lookup time.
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
