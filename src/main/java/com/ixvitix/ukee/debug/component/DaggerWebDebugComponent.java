/*
 * Wires the dependencies of the web debug screen and injects them into a WebDebugActivity. The
 * Builder collects an optional WebDebugModule and a required CurrentUserProvider. build passes
 * both to the private constructor, whose initialize creates the providers once. Each inject call
 * then runs the activity members injector, which asks those providers for the current user and a
 * PresenterProvider. No provider caches its result, so every injection yields a fresh
 * WebDebugModelImpl and a fresh PresenterProvider.
 */
package com.ixvitix.ukee.debug.component;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.debug.model.WebDebugModel;
import com.ixvitix.ukee.debug.presenter.WebDebugPresenter;
import com.ixvitix.ukee.debug.view.impl.WebDebugActivity;
import com.ixvitix.ukee.debug.view.impl.WebDebugActivity_MembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerWebDebugComponent implements WebDebugInjector {
    private Provider<UserDO> userProvider;
    private Provider<PresenterProvider<WebDebugPresenter>> presenterProvider;
    private Provider<WebDebugModel> modelProvider;

    private MembersInjector<WebDebugActivity> webDebugActivityMembersInjector;

    private DaggerWebDebugComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the presenter factory takes modelProvider, and the members injector
     * takes userProvider and presenterProvider, so each provider must be assigned before it is
     * passed on.
     */
    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.appComponent);

        this.modelProvider =
                WebDebugModelFactory.create(builder.module);

        this.presenterProvider =
                WebDebugPresenterFactory.create(builder.module, modelProvider);

        this.webDebugActivityMembersInjector =
                WebDebugActivity_MembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(WebDebugActivity webDebugActivity) {
        webDebugActivityMembersInjector.injectMembers(webDebugActivity);
    }

    public static final class Builder {
        private WebDebugModule module;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        /**
         * A missing module is replaced by a default WebDebugModule, but a missing
         * CurrentUserProvider fails here with IllegalStateException, so setAppComponent must be
         * called before build.
         */
        public WebDebugInjector build() {
            if (module == null) {
                this.module = new WebDebugModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebDebugComponent(this);
        }

        /**
         * Both setters reject null at once with NullPointerException, instead of leaving build to
         * fill in a default.
         */
        public Builder setModule(WebDebugModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts CurrentUserProvider to Provider<UserDO>; get asks for the user on every call and
     * throws NullPointerException with the message below when that call returns null.
     */
    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider currentUserProvider;

        UserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = currentUserProvider;
        }

        @Override
        public UserDO get() {
            return Preconditions.checkNotNull(
                    currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
