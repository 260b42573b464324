/*
 * Builds the dependencies of ApplyNewClassroomActivity. A builder collects a required
 * CurrentUserProvider and an optional ApplyNewClassroomModule, and build() creates the component.
 * initialize() then chains a user provider, a ClassroomSubmitApi provider and a SharePresenter
 * provider into one MembersInjector, and inject() hands the activity to it. At construction the
 * providers only hold references; the user and the model are resolved later, when the injector
 * asks them for values.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomSubmitApi;
import com.ixvitix.ukee.classroom.presenter.SharePresenter;
import com.ixvitix.ukee.classroom.view.impl.ApplyNewClassroomActivity;
import com.ixvitix.ukee.classroom.view.impl.ApplyNewClassroomActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplyNewClassroomComponentImpl  implements ApplyNewClassroomInjector {
    private Provider<UserDO> userProvider;
    private Provider<ClassroomSubmitApi> modelProvider;
    private Provider<PresenterProvider<SharePresenter>> presenterProvider;
    private MembersInjector<ApplyNewClassroomActivity> injector;

    /**
     * Private, so build() is the only way to create one. The assert runs only when JVM assertions
     * are enabled.
     */
    private ApplyNewClassroomComponentImpl(ApplyNewClassroomComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ApplyNewClassroomComponentBuilder builder() {
        return new ApplyNewClassroomComponentBuilder();
    }

    /**
     * Order matters here. modelProvider must be assigned before it is passed to the presenter
     * factory, and the injector comes last because it takes both the user provider and the
     * presenter provider.
     */
    private void initialize(ApplyNewClassroomComponentBuilder builder) {
        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = ClassroomServiceFactory.create(builder.module);
        this.presenterProvider = ClassroomDetailModuleProvideProviderFactory.create(builder.module, modelProvider);
        this.injector = ApplyNewClassroomActivityInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ApplyNewClassroomActivity activity) {
        injector.injectMembers(activity);
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // Asks the CurrentUserProvider again on every call instead of caching the user. If it
            // returns null, checkNotNull throws NullPointerException with this message.
            UserDO user = component.get();
            return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ApplyNewClassroomComponentBuilder {
        private ApplyNewClassroomModule module;
        private CurrentUserProvider component;

        private ApplyNewClassroomComponentBuilder() {
        }

        /**
         * Passing null fails at once with NullPointerException, not later inside build().
         */
        public ApplyNewClassroomComponentBuilder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ApplyNewClassroomComponentBuilder setModule(ApplyNewClassroomModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module falls back to a default instance, but the user source has no default. For
         * example, builder().build() with no setComponent call throws IllegalStateException naming
         * CurrentUserProvider.
         */
        public ApplyNewClassroomInjector build() {
            if (module == null) {
                module = new ApplyNewClassroomModule();
            }

            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ApplyNewClassroomComponentImpl(this);
        }
    }
}
