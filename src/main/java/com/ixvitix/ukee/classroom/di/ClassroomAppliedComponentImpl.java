/*
 * Builds the dependencies of ClassroomAppliedActivity. A Builder gathers the CurrentUserProvider,
 * which is mandatory, and a ClassroomModule, which defaults when absent. The private constructor
 * wires a user provider, a ClassroomApi provider and a ClassroomInfoPresenter provider into a
 * MembersInjector, and inject() delegates to that injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomInfoPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAppliedActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAppliedActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomAppliedComponentImpl  implements ClassroomAppliedInjector {
    private Provider<UserDO> userProvider;
    private Provider<ClassroomApi> modelProvider;
    private Provider<PresenterProvider<ClassroomInfoPresenter>> presenterProvider;
    private MembersInjector<ClassroomAppliedActivity> injector;

    /**
     * Only build() calls this, after validating the builder; the assert is active only with
     * assertions enabled.
     */
    private ClassroomAppliedComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter factory takes modelProvider as an argument, so that line must come after
     * modelProvider is assigned; the injector needs both providers and is built last.
     */
    private void initialize(final Builder builder) {
        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = ClassroomModuleProvideFactory.create(builder.module);
        this.presenterProvider = ClassroomDetailPresenterFactory2.create(builder.module, modelProvider);
        this.injector = ClassroomAppliedActivityInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ClassroomAppliedActivity activity) {
        injector.injectMembers(activity);
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // Reads the current user anew for each request and throws NullPointerException when
            // the source returns null.
            UserDO user = component.get();
            return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private ClassroomModule module;
        private CurrentUserProvider component;

        private Builder() {
        }

        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * A null module fails here with NullPointerException instead of reaching build().
         */
        public Builder setModule(ClassroomModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is optional and defaults to new ClassroomModule(). The user source is
         * required: build() throws IllegalStateException if setComponent was skipped.
         */
        public ClassroomAppliedInjector build() {
            if (module == null) {
                module = new ClassroomModule();
            }

            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ClassroomAppliedComponentImpl(this);
        }
    }
}
