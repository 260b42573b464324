/*
 * Builds the dependencies of ClassroomCommitteeDetailActivity.
 * ClassroomCommitteeDetailComponentBuilder needs a CurrentUserProvider and accepts an optional
 * ClassroomCommitteeDetailModule. initialize() assembles a user provider, a ClassroomMemberApi
 * provider and a SchedulePresenter provider into a MembersInjector, to which inject() hands the
 * activity. The providers keep references only, so the user and the model are obtained when the
 * injector runs.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomMemberApi;
import com.ixvitix.ukee.classroom.presenter.SchedulePresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeDetailActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomCommitteeDetailComponentImpl  implements ClassroomCommitteeDetailActivityComponent {
    private Provider<UserDO> userProvider;
    private Provider<ClassroomMemberApi> modelProvider;
    private Provider<PresenterProvider<SchedulePresenter>> presenterProvider;
    private MembersInjector<ClassroomCommitteeDetailActivity> injector;

    /**
     * Only build() calls this, after checking that a user source is present. The assert on builder
     * is evaluated only when assertions are enabled.
     */
    private ClassroomCommitteeDetailComponentImpl(ClassroomCommitteeDetailComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ClassroomCommitteeDetailComponentBuilder builder() {
        return new ClassroomCommitteeDetailComponentBuilder();
    }

    /**
     * Both factories share the one builder.module. modelProvider must be set before the presenter
     * factory line, and the injector line must follow both providers, or null would be passed
     * along.
     */
    private void initialize(final ClassroomCommitteeDetailComponentBuilder builder) {
        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = ClassroomCommitteeDetailApiFactory.create(builder.module);
        this.presenterProvider = ClassroomCommitteeDetailPresenterFactory.create(builder.module, modelProvider);
        this.injector = ClassroomCommitteeDetailActivityMembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ClassroomCommitteeDetailActivity activity) {
        injector.injectMembers(activity);
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // Looks the user up again on each call. When CurrentUserProvider returns null,
            // checkNotNull throws NullPointerException with the given message.
            UserDO user = component.get();
            return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ClassroomCommitteeDetailComponentBuilder {
        private ClassroomCommitteeDetailModule module;
        private CurrentUserProvider component;

        private ClassroomCommitteeDetailComponentBuilder() {
        }

        public ClassroomCommitteeDetailComponentBuilder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * A null module is refused with NullPointerException; calling the setter again replaces
         * the earlier module.
         */
        public ClassroomCommitteeDetailComponentBuilder setModule(ClassroomCommitteeDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Supplies a new ClassroomCommitteeDetailModule if none was set. It requires setComponent
         * to have been called, otherwise it throws IllegalStateException.
         */
        public ClassroomCommitteeDetailActivityComponent build() {
            if (module == null) {
                module = new ClassroomCommitteeDetailModule();
            }

            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ClassroomCommitteeDetailComponentImpl(this);
        }
    }
}
