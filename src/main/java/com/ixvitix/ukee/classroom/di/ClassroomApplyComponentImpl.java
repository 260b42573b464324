/*
 * Builds the dependencies of ClassroomApplyActivity. The Builder takes a required
 * CurrentUserProvider and an optional ClassroomApplyModule. initialize() turns them into a user
 * provider, a ClassroomApplyApi provider and a VideoProgressPresenter provider, combined in one
 * MembersInjector that inject() applies to the activity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;
import com.ixvitix.ukee.classroom.presenter.VideoProgressPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomApplyActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomApplyActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomApplyComponentImpl  implements ClassroomApplyActivityComponent {
    private Provider<UserDO> userProvider;
    private Provider<ClassroomApplyApi> modelProvider;
    private Provider<PresenterProvider<VideoProgressPresenter>> presenterProvider;
    private MembersInjector<ClassroomApplyActivity> injector;

    /**
     * The only caller is build(); the assert on builder is checked only when assertions are turned
     * on.
     */
    private ClassroomApplyComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: the model provider is needed by the presenter
     * factory, and both the user provider and the presenter provider are needed by the activity
     * injector.
     */
    private void initialize(final Builder builder) {
        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = ClassroomApplyApiFactory.create(builder.module);
        this.presenterProvider = ClassroomApplyPresenterFactory.create(builder.module, modelProvider);
        this.injector = ClassroomApplyActivityInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ClassroomApplyActivity activity) {
        injector.injectMembers(activity);
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // Calls the CurrentUserProvider on each get(), with no caching; a null user becomes a
            // NullPointerException from checkNotNull.
            UserDO user = component.get();
            return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private ClassroomApplyModule module;
        private CurrentUserProvider component;

        private Builder() {
        }

        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Null is refused right away with NullPointerException; the setter returns this so that
         * calls can be chained.
         */
        public Builder setModule(ClassroomApplyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fills in a default ClassroomApplyModule when none was set. There is no default user
         * source, so a missing setComponent call ends in IllegalStateException.
         */
        public ClassroomApplyActivityComponent build() {
            if (module == null) {
                module = new ClassroomApplyModule();
            }

            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ClassroomApplyComponentImpl(this);
        }
    }
}
